package app.model2;

import java.io.Serializable;

/**
 * 用户信息实体类
 * 用于存储和管理设备用户的个人信息数据
 */
public class UserInfoEntity implements Serializable {

    /**
     * 用户体重
     */
    private int weight;

    /**
     * 用户身高
     */
    private int height;

    /**
     * 用户年龄
     */
    private int age;

    /**
     * 步长
     */
    private int step_size;

    /**
     * 最大心率
     */
    private int max_hr;

    /**
     * 最小心率
     */
    private int min_hr;

    /**
     * 静息心率
     */
    private int rest_hr;

    /**
     * 性别标识，true表示男性，false表示女性
     */
    private boolean is_male;

    /**
     * 米制标识，true表示米制单位，false表示英制单位
     */
    private boolean isMetric;

    /**
     * 获取年龄
     * @return 用户年龄
     */
    public int getAge() {
        return age;
    }

    /**
     * 获取身高
     * @return 用户身高
     */
    public int getHeight() {
        return height;
    }

    /**
     * 获取最大心率
     * @return 最大心率
     */
    public int getMax_hr() {
        return max_hr;
    }

    /**
     * 获取最小心率
     * @return 最小心率
     */
    public int getMin_hr() {
        return min_hr;
    }

    /**
     * 获取静息心率
     * @return 静息心率
     */
    public int getRest_hr() {
        return rest_hr;
    }

    /**
     * 获取步长
     * @return 步长
     */
    public int getStep_size() {
        return step_size;
    }

    /**
     * 获取体重
     * @return 体重
     */
    public int getWeight() {
        return weight;
    }

    /**
     * 判断是否为米制单位
     * @return true表示米制单位，false表示英制单位
     */
    public boolean isMetric() {
        return isMetric;
    }

    /**
     * 判断是否为男性
     * @return true表示男性，false表示女性
     */
    public boolean is_male() {
        return is_male;
    }

    /**
     * 设置年龄
     * @param age 用户年龄
     */
    public void setAge(int age) {
        this.age = age;
    }

    /**
     * 设置身高
     * @param height 用户身高
     */
    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * 设置性别
     * @param is_male true表示男性，false表示女性
     */
    public void setIs_male(boolean is_male) {
        this.is_male = is_male;
    }

    /**
     * 设置最大心率
     * @param max_hr 最大心率
     */
    public void setMax_hr(int max_hr) {
        this.max_hr = max_hr;
    }

    /**
     * 设置米制单位
     * @param isMetric true表示米制单位，false表示英制单位
     */
    public void setMetric(boolean isMetric) {
        this.isMetric = isMetric;
    }

    /**
     * 设置最小心率
     * @param min_hr 最小心率
     */
    public void setMin_hr(int min_hr) {
        this.min_hr = min_hr;
    }

    /**
     * 设置静息心率
     * @param rest_hr 静息心率
     */
    public void setRest_hr(int rest_hr) {
        this.rest_hr = rest_hr;
    }

    /**
     * 设置步长
     * @param step_size 步长
     */
    public void setStep_size(int step_size) {
        this.step_size = step_size;
    }

    /**
     * 设置体重
     * @param weight 体重
     */
    public void setWeight(int weight) {
        this.weight = weight;
    }

    /**
     * 返回用户信息实体类的字符串表示
     * @return 包含所有用户信息的字符串
     */
    @Override
    public String toString() {
        // Every field is a primitive, so nothing here is ever null. An unset instance prints zeros
        // and false, which reads as female and imperial.
        return "UserInfoEntity{" +
                "weight=" + weight +
                ", height=" + height +
                ", age=" + age +
                ", step_size=" + step_size +
                ", max_hr=" + max_hr +
                ", min_hr=" + min_hr +
                ", rest_hr=" + rest_hr +
                ", is_male=" + is_male +
                ", isMetric=" + isMetric +
                '}';
    }
}
