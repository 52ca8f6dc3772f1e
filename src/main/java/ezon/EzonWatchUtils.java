/*
 * Classifies watches from their advertised name or reported model type, using static tables filled
 * once in the static initializer. The protocol registry maps a name prefix (the text before the
 * first underscore) to a FlaggedText whose enabled flag marks the newer protocol; isEzonWatch,
 * isVendorWatch and isNewProtocolType read it. supportsCommonSettings and isSpecialModel instead
 * compare the model type with fixed strings. Several public helpers below are thin wrappers that
 * pick one of these two tests.
 */
package ezon;

import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import watch.DeviceInfo2;
import app.model2.FlaggedText;

/**
 * EZON手表工具类，负责手表设备识别和协议支持判断
 */
public class EzonWatchUtils {
    public static Map<String, String> aliasMap = new HashMap<>();
    public static List<String> protoPrefixes = new ArrayList<>();
    /**
     * Maps a device-name prefix to its entry. Membership of a key decides whether a name is
     * recognised; the entry's enabled flag decides whether it speaks the newer protocol.
     */
    public static Map<String, FlaggedText> protocolRegistry = new HashMap<>();
    public static Map<String, String> errorCodeMap = new HashMap<>();
    /**
     * Exact full names that count as the brand's watches even without an underscore.
     */
    public static List<String> brandKeywords = new ArrayList<>();
    public static boolean isInitialized = false;

    static {
        // 初始化协议前缀
        protoPrefixes.add("F1");
        protoPrefixes.add("F2");
        protoPrefixes.add("F3");
        protoPrefixes.add("S1");
        protoPrefixes.add("S2");
        protoPrefixes.add("S3");
        protoPrefixes.add("S5");
        protoPrefixes.add("S6");

        // 初始化型号别名
        aliasMap.put("E1HR", "E1-hr");
        aliasMap.put("E1H", "E1-hr");
        aliasMap.put("E1I", "E1-hr");
        aliasMap.put("F1", "S1");

        // 初始化编码到产品型号的映射
        errorCodeMap.put("EZON0006", "S1");
        errorCodeMap.put("EZON0001", "S2");
        errorCodeMap.put("EZON0002", "S3");
        errorCodeMap.put("EZON0008", "S5");
        errorCodeMap.put("EZON0009", "S6");
        errorCodeMap.put("EZON0010", "C1");
        errorCodeMap.put("EZON0011", "C1B");
        errorCodeMap.put("EZON0012", "C1C");
        errorCodeMap.put("EZON0201", "G1");
        errorCodeMap.put("EZON0200", "G2");
        errorCodeMap.put("EZON0202", "G3");
        errorCodeMap.put("EZON0208", "G4");
        errorCodeMap.put("EZON0203", "E1");
        errorCodeMap.put("EZON0205", "E1S");
        errorCodeMap.put("EZON0206", "E2");
        errorCodeMap.put("EZON0207", "E1H");
        errorCodeMap.put("EZON0300", "E1P");
        errorCodeMap.put("EZON0301", "E1I");
        errorCodeMap.put("EZON0306", "R3");
        errorCodeMap.put("EZON0208", "G4");
        errorCodeMap.put("EZON0209", "925");
        errorCodeMap.put("EZON0303", "957");

        // 注册G系列协议
        FlaggedText g1 = new FlaggedText(1, "G1");
        // Each registerProtocol call stores the entry built by the previous call under its name
        // and returns a fresh entry for the next name. An entry therefore reaches the map only
        // through the following call, so setting enabled on a returned entry still lands in the
        // map. Example: c020 is returned by the E1HR call, flagged enabled, and stored under C020
        // by the next call.
        FlaggedText g2 = ProtocolRegistry.registerProtocol(protocolRegistry, "G1", g1, 1, "G2");
        FlaggedText g3 = ProtocolRegistry.registerProtocol(protocolRegistry, "G2", g2, 1, "G3");
        FlaggedText g4 = ProtocolRegistry.registerProtocol(protocolRegistry, "G3", g3, 1, "G4");
        FlaggedText e1 = ProtocolRegistry.registerProtocol(protocolRegistry, "G4", g4, 1, "E1");
        FlaggedText e1s = ProtocolRegistry.registerProtocol(protocolRegistry, "E1", e1, 1, "E1S");
        FlaggedText e1p = ProtocolRegistry.registerProtocol(protocolRegistry, "E1S", e1s, 1, "E1P");
        FlaggedText e1h = ProtocolRegistry.registerProtocol(protocolRegistry, "E1P", e1p, 1, "E1H");
        FlaggedText e1hr = ProtocolRegistry.registerProtocol(protocolRegistry, "E1H", e1h, 1, "E1HR");
        FlaggedText c020 = ProtocolRegistry.registerProtocol(protocolRegistry, "E1HR", e1hr, 1, "C020");
        c020.enabled = true;
        FlaggedText c023 = ProtocolRegistry.registerProtocol(protocolRegistry, "C020", c020, 1, "C023");
        c023.enabled = true;
        FlaggedText e1i = ProtocolRegistry.registerProtocol(protocolRegistry, "C023", c023, 1, "E1I");
        FlaggedText h839 = ProtocolRegistry.registerProtocol(protocolRegistry, "E1I", e1i, 1, "H839");
        h839.enabled = true;
        FlaggedText l840 = ProtocolRegistry.registerProtocol(protocolRegistry, "H839", h839, 1, "L840");
        l840.enabled = true;
        FlaggedText r1 = ProtocolRegistry.registerProtocol(protocolRegistry, "L840", l840, 1, "R1ART");
        r1.enabled = true;
        FlaggedText r6 = ProtocolRegistry.registerProtocol(protocolRegistry, "R1ART", r1, 1, "R6ART");
        r6.enabled = true;
        FlaggedText p_929b = ProtocolRegistry.registerProtocol(protocolRegistry, "R6ART", r6, 1, "929B");
        FlaggedText p_925 = ProtocolRegistry.registerProtocol(protocolRegistry, "929B", p_929b, 1, "925");
        FlaggedText r3 = ProtocolRegistry.registerProtocol(protocolRegistry, "925", p_925, 1, "R3");
        FlaggedText e957 = ProtocolRegistry.registerProtocol(protocolRegistry, "R3", r3, 1, "957");
        // The last entry of the chain has no following call, so it is stored directly.
        protocolRegistry.put("957", e957);

        // 注册R/E系列协议
        FlaggedText p_e2 = createNewProtocolEntry("E2");
        // These entries are built enabled and stored at once under their own text.
        protocolRegistry.put(p_e2.text, p_e2);
        FlaggedText p_959 = createNewProtocolEntry("959");
        protocolRegistry.put(p_959.text, p_959);
        FlaggedText p_r6 = createNewProtocolEntry("R6");
        protocolRegistry.put(p_r6.text, p_r6);
        FlaggedText p_935 = createNewProtocolEntry("935");
        protocolRegistry.put(p_935.text, p_935);
        FlaggedText p_958 = createNewProtocolEntry("958");
        protocolRegistry.put(p_958.text, p_958);
        FlaggedText p_958h = createNewProtocolEntry("958H");
        protocolRegistry.put(p_958h.text, p_958h);
        FlaggedText p_968h = createNewProtocolEntry("968H");
        protocolRegistry.put(p_968h.text, p_968h);
        FlaggedText p_931 = createNewProtocolEntry("931");
        protocolRegistry.put(p_931.text, p_931);

        // 注册S系列协议
        FlaggedText f1 = createLegacyEntry("F1");
        // Legacy entries are built with type 0 and never get enabled set here.
        protocolRegistry.put(f1.text, f1);
        FlaggedText s1 = createLegacyEntry("S1");
        FlaggedText s2 = createLegacyEntry("S2");
        FlaggedText s3 = createLegacyEntry("S3");
        protocolRegistry.put(s1.text, s1);
        protocolRegistry.put(s2.text, s2);

        // This call stores S3 under its own text. The S5 to C1B chain then continues with type 0
        // entries, and the explicit put below stores the last one.
        FlaggedText s5 = ProtocolRegistry.registerProtocol(protocolRegistry, s3.text, s3, 0, "S5");
        FlaggedText s6 = ProtocolRegistry.registerProtocol(protocolRegistry, "S5", s5, 0, "S6");
        FlaggedText c1 = ProtocolRegistry.registerProtocol(protocolRegistry, "S6", s6, 0, "C1");
        FlaggedText c1b = ProtocolRegistry.registerProtocol(protocolRegistry, "C1", c1, 0, "C1B");

        protocolRegistry.put("C1B", c1b);
        brandKeywords.add("EZON SPORT");
        brandKeywords.add("EZONSPORT");
        brandKeywords.add("CQE_BLEM04");

        isInitialized = false;
    }

    /**
     * 检查是否为特殊型号
     * @param device 设备信息
     * @return 是否为特殊型号
     */
    public static boolean isSpecialModel(DeviceInfo2 device) {
        boolean isSpecial = false;
        if(device != null) {
            String model = device.getType();
            boolean hasModel = !TextUtils.isEmpty(model);
            // Compares the reported type, ignoring case, with eight fixed models. A null device or
            // an empty type gives false.
            isSpecial = hasModel && (
                    "920".equalsIgnoreCase(model) ||
                    "M3".equalsIgnoreCase(model) ||
                    "R1".equalsIgnoreCase(model) ||
                    "R1ART".equalsIgnoreCase(model) ||
                    "839".equalsIgnoreCase(model) ||
                    "838".equalsIgnoreCase(model) ||
                    "H839".equalsIgnoreCase(model) ||
                    "L840".equalsIgnoreCase(model)
            );
        }
        return isSpecial;
    }

    /**
     * 检查是否为新设备协议
     * @param device 设备信息
     * @return 是否为新设备协议
     */
    public static boolean isNewDeviceProtocol(DeviceInfo2 device) {
        boolean isNewProtocol = false;
        if(device != null && !TextUtils.isEmpty(device.name)) {
            // Only the text before the first underscore is looked up, and a name without one is
            // used whole. Example: "958H_123456" gives "958H", which is an enabled entry, so the
            // result is true. A leading underscore gives an empty prefix and false.
            String[] parts = device.name.split("_");
            String protoType = parts[0];
            isNewProtocol = isNewProtocolType(protoType);
            System.out.println("xyz isNewDeviceProtocol:" + isNewProtocol + " type:" + protoType);
        }
        return isNewProtocol;
    }

    /**
     * 检查是否支持公共设置
     * @param device 设备信息
     * @return 是否支持公共设置
     */
    public static boolean supportsCommonSettings(DeviceInfo2 device) {
        boolean supportsR3Protocol = false;
        boolean isK968Model = false;
        boolean is958K = false;

        if(device != null) {
            String model = device.getType();
            isK968Model = !TextUtils.isEmpty(model) && "968K".equalsIgnoreCase(model);
        }

        // 968K and 958K (any case) give true, as does every model isSpecialModel accepts. A null
        // device gives false.
        if(isK968Model) {
            supportsR3Protocol = true;
        } else {
            if(device != null) {
                String model = device.getType();
                is958K = !TextUtils.isEmpty(model) && "958K".equalsIgnoreCase(model);
            }

            if(is958K || isSpecialModel(device)) {
                supportsR3Protocol = true;
            }
        }

        System.out.println("xyz is supportCommonSettings：" + supportsR3Protocol + " result.getType: "
                + (device != null ? device.getType() : null));
        return supportsR3Protocol;
    }

    /**
     * 检查是否为EZON手表
     * @param name 手表名称
     * @return 是否为EZON手表
     */
    public static boolean isEzonWatch(String name) {
        Log.d("EzonWatchUtils", "xyz isEzonWatch name:" + name);
        // An exact brand keyword wins first. Otherwise the name must contain an underscore and its
        // prefix must be a registry key, so a bare "G1" is rejected. A null name gets past the
        // keyword check and throws NullPointerException at contains.
        if(brandKeywords.contains(name)) {
            return true;
        } else if(!name.contains("_")) {
            Log.d("EzonWatchUtils", "xyz isEzonWatch false ");
            return false;
        } else {
            String deviceType = name.split("_")[0];
            Log.d("EzonWatchUtils", "xyz isEzonWatch type: " + deviceType);
            return protocolRegistry.keySet().contains(deviceType);
        }
    }

    /**
     * 检查协议类型是否有效
     * @param type 协议类型
     * @return 是否为新协议
     */
    public static boolean isNewProtocolType(String type) {
        // Empty or unregistered types give false. A registered type returns its entry's enabled
        // flag, which the initializer sets only for the entries it marks.
        if(TextUtils.isEmpty(type)) {
            return false;
        }
        if(protocolRegistry.get(type) != null) {
            return ((FlaggedText) protocolRegistry.get(type)).enabled;
        }
        return false;
    }

    /**
     * A watch of this app's maker: one of the brand names, or a name (or model) whose part before
     * the first "_" is a registered protocol type.
     */
    public static boolean isVendorWatch(String model) {
        // Unlike isEzonWatch, a name without an underscore is checked whole against the registry,
        // so "G1" passes here but not there. Null or empty gives false.
        if (TextUtils.isEmpty(model)) {
            return false;
        }
        return brandKeywords.contains(model) || protocolRegistry.containsKey(model.split("_")[0]);
    }

    /**
     * Whether commands may be sent to a device of this name; an unknown name gives false.
     */
    public static boolean isSupportedName(String name) {
        // Keeps null and empty names away from isEzonWatch, which would otherwise throw on null.
        return !TextUtils.isEmpty(name) && isEzonWatch(name);
    }

    /** The watch takes the name as a common-settings action. */
    public static boolean supportsWatchNameAction(DeviceInfo2 device) {
        // Same test as isNewProtocol(DeviceInfo2): the fixed model-type list, not the registry.
        return supportsCommonSettings(device);
    }

    /** The watch takes the name as an E2 action. */
    public static boolean supportsDeviceNameAction(DeviceInfo2 device) {
        // Same test as isStreamProtocol: the registry lookup of the name prefix.
        return isNewDeviceProtocol(device);
    }

    /** The watch takes the new protobuf messages (weather as WeatherPushNew). */
    public static boolean isNewProtocol(DeviceInfo2 device) {
        return supportsCommonSettings(device);
    }

    /** The watch takes legacy payloads wrapped in E2 stream frames. */
    public static boolean isStreamProtocol(DeviceInfo2 device) {
        return isNewDeviceProtocol(device);
    }

    /** isNewDeviceProtocol for a device name such as "958H_123456". */
    public static boolean isNewProtocol(String name) {
        // Same prefix test as isNewDeviceProtocol, but it takes the name directly and prints
        // nothing.
        return !TextUtils.isEmpty(name) && isNewProtocolType(name.split("_")[0]);
    }

    // 创建新协议条目
    public static FlaggedText createNewProtocolEntry(String name) {
        // Type 1 entry with enabled set, so isNewProtocolType reports true for it.
        FlaggedText protocol = new FlaggedText(1, name);
        protocol.enabled = true;
        return protocol;
    }

    // 创建旧协议条目
    public static FlaggedText createLegacyEntry(String name) {
        // Type 0 entry whose enabled flag is left as the constructor sets it.
        return new FlaggedText(0, name);
    }
}
