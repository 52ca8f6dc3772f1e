package ezon;

import java.util.Map;

import app.model2.FlaggedText;

/**
 * 协议注册器工具类
 */
public final class ProtocolRegistry {

    /**
     * 注册协议实例，并为下一个协议创建实例
     *
     * @param table 协议映射表
     * @param protocolName 协议名称
     * @param prevProtocol 要注册的协议实例
     * @param version 新实例的版本类型
     * @param modelName 下一个协议名称
     * @return 为下一个协议创建的实例
     */
    public static FlaggedText registerProtocol(
            Map table,
            String protocolName,
            FlaggedText prevProtocol,
            int version,
            String modelName) {
        // The instance passed in is stored under protocolName; the returned instance is not
        // stored, so the caller must register it later.
        table.put(protocolName, prevProtocol);
        return new FlaggedText(version, modelName);
    }
}
