/*
 * Maps purchase codes to enum constants, each tied to one marketplace string. fromSku scans the
 * constants in declaration order and returns the first whose code and marketplace both match.
 */
package com.dorravik.tallking.game;

public enum MySku {

    ORANGE( "lily2new_030_id_1" , "US"),
    ORANGE1( "lily2new_030_id_2" , "US"),
    ORANGE2( "lily2new_030_id_3" , "US"),
    ORANGE3( "lily2new_030_id_4" , "US"),
    ORANGE4( "lily2new_030_id_6" , "US"),
    ORANGE5( "lily2new_030_id_11" , "US"),
    ORANGE6( "lily2new_030_id_12" , "US"),
    ORANGE7( "lily2new_030_id_13" , "US"),
    ORANGE8( "lily2new_030_id_14" , "US"),
    ORANGE9( "lily2new_030_id_15" , "US"),
    ORANGE10( "lily2new_030_id_16" , "US"),
    ORANGE11( "lily2new_030_id_17" , "US"),
    ORANGE12( "lily2new_030_id_18" , "US"),
    ORANGE13( "lily2new_030_id_19" , "US"),
    ORANGE14( "lily2new_030_id_20_noads" , "US")
    ;

    private final String sku;
    private final String availableMarkpetplace;

    public static MySku fromSku(String skuCode, String marketplace) {
        for (MySku e : values()) {
            // A null marketplace skips the marketplace test, so fromSku("lily2new_030_id_3", null)
            // returns ORANGE2. A null skuCode never equals any code, so it falls through.
            if (e.getSku().equals(skuCode) && (marketplace == null || e.getAvailableMarketplace().equals(marketplace))) {
                return e;
            }
        }
        // No match gives null rather than an exception, so callers must check for it.
        return null;
    }

    public String getSku() {
        return sku;
    }
    public String getAvailableMarketplace() {
        return availableMarkpetplace;
    }
    private MySku(String sku, String marketplace) {
        this.sku = sku;
        this.availableMarkpetplace = marketplace;
    }
}
