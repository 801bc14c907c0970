/*
 * Callbacks reporting sign-in state with a display name, and a profile image URI.
 */
package velbenex;

public interface IVelbeNex {
    void setLogin(boolean isLoggedIn, String name);

    void setImage(String imageUri);
}
