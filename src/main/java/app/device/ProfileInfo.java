/*
 * Mutable profile holder: name, avatar, email and phone, with a null id.
 */
package app.device;

public final class ProfileInfo {
    public Integer id;
    public String name = "";
    public String avatar = "";
    public String email = "";
    public String phone = "";
}
