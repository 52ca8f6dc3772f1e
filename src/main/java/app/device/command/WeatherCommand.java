/*
 * Serialises a WeatherInfo into one framed packet: a seven-byte header, a little-endian total
 * length, comma-terminated UTF-8 texts for city, state, air quality and hourly and five-day
 * states, single-byte temperatures and, unless simple is set, two-byte icon codes, followed by a
 * CRC-16. prepareData builds the whole packet itself, so fillData writes nothing; appendBytes
 * copies each part at the shared offset and advances it. A reply whose first nine bytes read
 * WEATHEROK sets ok, which prepareRequest reports. Any exception inside the build is printed and
 * prepareData returns null.
 */
package app.device.command;

import android.util.Log;
import app.action.BaseAction;
import app.model2.WeatherInfo;
import app.util.GraphicsUtils;
import ezon.EzonLogger;

import java.util.List;

public class WeatherCommand extends BaseAction<Boolean> {

    public WeatherInfo weatherData;

    public String header = "WEATHER";
    public boolean simple = false;
    public boolean reversed = false;
    public int offset = 0;
    public boolean ok = false;

    @Override
    public byte[] prepareData() {
        byte[] data;
        byte[] headerBytes = new byte[7];
        // This loop runs outside the try block: a header longer than seven characters throws out
        // of prepareData, and a shorter one leaves trailing zero bytes.
        for (int i=0; i<header.length(); i++) {
            headerBytes[i+0] = (byte)header.charAt(i);
        }
        byte[] allLong = new byte[2];
        byte[] cityBytes;
        byte[] weatherStateBytes;
        byte[] airQualityBytes;
        byte[] currentBytes = new byte[3];
        byte[] hourlyBytes3;
        byte[] hourlyBytes2;
        byte[] dayBytes3;
        byte[] dayBytes2_1;
        byte[] dayBytes2_2;
        byte[] empty = new byte[]{','};
        byte[] weatherState = new byte[2];//天气状态
        byte[] hours = new byte[48];//24hours
        byte[] days = new byte[10];//Days


        try {
            String city = weatherData.getCityName() + ",";
            cityBytes = city.getBytes("UTF-8");
            String weatherStateStr = weatherData.getWeatherState() + ",";
            weatherStateBytes = weatherStateStr.getBytes("UTF-8");
            String airQualityStr = weatherData.getAirQuality() + ",";
            airQualityBytes = airQualityStr.getBytes("UTF-8");
            currentBytes[0] = GraphicsUtils.toByte(weatherData.getDayMaxTemp());
            currentBytes[1] = GraphicsUtils.toByte(weatherData.getDayMinTemp());
            currentBytes[2] = GraphicsUtils.toByte(weatherData.getDayTemp());
            StringBuffer hourlyStrBuffer = new StringBuffer();
            List<String> hourlyStr = weatherData.getHoursWeatherState();
            // Exactly the first 24 hourly states are used; a list with fewer makes get throw, so
            // null is returned. The text starts and ends with a comma, as ",s0,s1,…,s23,".
            for (int i = 0; i < 24; i++) {
                hourlyStrBuffer.append(",").append(hourlyStr.get(i));
            }
            hourlyStrBuffer.append(",");
            hourlyBytes3 = hourlyStrBuffer.toString().getBytes("UTF-8");
            List<Integer> hourly = weatherData.getHoursTemp();
            // Hourly temperatures may number at most 24 and daily ones at most five; extra entries
            // overflow these arrays and the packet becomes null, while fewer leave zero bytes.
            hourlyBytes2 = new byte[24];
            for (int i = 0; i < hourly.size(); i++) {
                hourlyBytes2[i] = GraphicsUtils.toByte(hourly.get(i));
            }
            StringBuffer dayBuffer = new StringBuffer();
            List<String> dayStrs = weatherData.getFuture5DayWeatherState();
            for (int i = 0; i < dayStrs.size(); i++) {
                dayBuffer.append(",").append(dayStrs.get(i));
            }
            dayBuffer.append(",");
            dayBytes3 = dayBuffer.toString().getBytes("UTF-8");
            List<Integer> dayHighList = weatherData.getFuture5DayMaxTemp();
            dayBytes2_1 = new byte[5];
            for (int i = 0; i < dayHighList.size(); i++) {
                dayBytes2_1[i] = GraphicsUtils.toByte(dayHighList.get(i));
            }
            List<Integer> dayLowList = weatherData.getFuture5DayMinTemp();
            dayBytes2_2 = new byte[5];
            for (int i = 0; i < dayLowList.size(); i++) {
                dayBytes2_2[i] = GraphicsUtils.toByte(dayLowList.get(i));
            }
            if (!simple) {
                // Icons are two-byte little-endian values with room for 24 hours and five days; more
                // entries throw.
                GraphicsUtils.writeShortLittleEndian(weatherState, (short)weatherData.getIcon(), 0);
                List<Integer> hIcon = weatherData.getHoursIcon();
                for (int i = 0; i < hIcon.size(); i++) {
                    GraphicsUtils.writeShortLittleEndian(hours, hIcon.get(i).shortValue(), i*2);
                }
                List<Integer> dIcons = weatherData.getFuture5DayWeatherStateIcon();
                for (int i = 0; i < dIcons.size(); i++) {
                    GraphicsUtils.writeShortLittleEndian(days, dIcons.get(i).shortValue(), i*2);
                }
            }
            byte[] crc16 = new byte[2];

            //发送数据包的总长度
            int AllLongNumber = headerBytes.length + allLong.length + cityBytes.length + weatherStateBytes.length + airQualityBytes.length + currentBytes.length + hourlyBytes3.length + hourlyBytes2.length + dayBytes3.length + dayBytes2_1.length + empty.length + dayBytes2_2.length + empty.length;
            if (!simple) {
                AllLongNumber += weatherState.length + empty.length + hours.length + empty.length + days.length + empty.length;
            }
            // The total counts the two CRC bytes and is stored little-endian in bytes 7–8. Fixed
            // parts sum to 50 bytes in simple mode and 113 otherwise, plus the UTF-8 texts.
            AllLongNumber += crc16.length;
            GraphicsUtils.writeShortLittleEndian(allLong, (short)AllLongNumber, 0);
            EzonLogger.logInfo("SetWeatherAction allLong :" + AllLongNumber);
            // offset must be reset here because appendBytes advances it as a field, so a second
            // call to prepareData would otherwise start past the end of the new buffer.
            offset = 0;
            // data leaves out the two CRC bytes so the checksum covers every byte before it, and
            // the appends below must add up to exactly this size.
            data = new byte[AllLongNumber - 2];

            appendBytes(headerBytes, data);
            appendBytes(allLong, data);
            appendBytes(cityBytes, data);
            appendBytes(weatherStateBytes, data);
            appendBytes(airQualityBytes, data);
            appendBytes(currentBytes, data);
            appendBytes(hourlyBytes3, data);
            appendBytes(hourlyBytes2, data);
            appendBytes(dayBytes3, data);
            // reversed puts the daily minimum temperatures before the maxima; both arrays are five
            // bytes, so the total length is unchanged.
            if (reversed) {
                appendBytes(dayBytes2_2, data);
                appendBytes(empty, data);
                appendBytes(dayBytes2_1, data);
            } else {
                appendBytes(dayBytes2_1, data);
                appendBytes(empty, data);
                appendBytes(dayBytes2_2, data);
            }
            appendBytes(empty, data);
            if (!simple) {
                appendBytes(weatherState, data);
                appendBytes(empty, data);
                appendBytes(hours, data);
                appendBytes(empty, data);
                appendBytes(days, data);
                appendBytes(empty, data);
            }

            //CRC16校验
            int crc = 0xFFFF;

            // Bitwise CRC-16, most significant bit first, with polynomial 0x1021 and start value
            // 0xFFFF: each data bit is XORed with bit 15 before the shift, and that result decides
            // whether the polynomial is applied.
            int polynomial = 0x1021;
            for (int index = 0; index < data.length; index++) {
                byte b = data[index];
                for (int i = 0; i < 8; i++) {
                    boolean bit = ((b >> (7 - i) & 1) == 1);
                    boolean c15 = ((crc >> 15 & 1) == 1);
            crc <<= 1;
            if (c15 ^ bit) {
                        crc ^= polynomial;
                    }
                }
                // Inside the bit loop crc may grow at most eight bits past 16, which cannot
                // overflow an int, and only bit 15 is read there, so masking once per byte is
                // enough.
                crc &= 0xffff;
            }
            // The CRC goes out high byte first, unlike the length field, which is little-endian.
            byte byte2 = (byte)(crc >> 8);
            byte byte1 = (byte)(crc >> 0);
            crc16[0] = byte2;
            crc16[1] = byte1;
            byte[] sendBuffer = new byte[AllLongNumber];
            System.arraycopy(data, 0, sendBuffer, 0, data.length);
            System.arraycopy(crc16, 0, sendBuffer, data.length, 2);
            return sendBuffer;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public boolean checkHeader(byte[] header) {
        return GraphicsUtils.bytesToHex(header, 9).equals("WEATHEROK");
    }

    @Override
    public void parseData(byte[] data) {
        String result = GraphicsUtils.bytesToHex(data, 9);
        if (result.equals("WEATHEROK")) {
            ok = true;
        }
    }

    @Override
    public void fillData(byte[] data) {

    }

    @Override
    public void prepareRequest() {
        succeed(ok);
    }

    /**
     * Copies src into data at offset and moves offset past it; parts must be appended in wire
     * order and data must have room, or arraycopy throws.
     */
    public final void appendBytes(byte[] src, byte[] data) {
        System.arraycopy(src, 0, data, offset, src.length);
        this.offset = this.offset + src.length;
        Log.d("SetWeatherAction", new StringBuilder("index :").append(offset).append(",src.length :").append(src.length).toString());
    }

}
