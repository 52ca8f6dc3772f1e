package app.device;

/**
 * The wearer's body profile, one row of user_info per watch MAC. Values are kept as the text the
 * profile screen shows; id stays null until the row is stored.
 */
public final class UserInfo2 {
    public Integer id;
    public String userMac;
    public String userAge;
    public String userGender;
    public String userWeight;
    public String userHeight;
    public String userStride;
    public String userMaxHeart;
    public String userRestHeart;
}
