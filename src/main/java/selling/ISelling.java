/*
 * Callbacks the billing code uses to report purchases, subscription state and price strings,
 * mostly as String arguments.
 */
package selling;

public interface ISelling {
    void itemBuyed(String iItem);

    void subscribeBuyed(String iItem);

    void Refund(String iItem);

    void deactivateSub(String iItem);

    void subscribed(String iItem);

    void setSubPrices(String iItem);

    void subPurchased(String iItem);

    void setPrices(String iItem);

    void noAdsBuyed(boolean iItem);
}
