package app.callback;

// 自定义资源 ID 容器类
public final class ResourceIds {
    // 属性资源 ID
    public static final int[] styleIds = new int[]{
            2130968625,
            2130968669
    };
    
    // 属性资源 ID
    public static final int[] layoutIds = new int[]{
            2130968619,
            2130968622,
            2130968667,
            2130968668,
            2130968740,
            2130968742,
            2130969172,
            2130969246,
            2130969318,
            2130969345,
            2130969410,
            2130969473,
            2130969474,
            2130969475
    };
}
