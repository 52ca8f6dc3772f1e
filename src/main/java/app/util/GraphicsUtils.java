/*
 * Stateless static helpers in unrelated groups. They cover byte packing, a CRC-16, a varint reader
 * and hex dumps, plus color mixing, including blending in linear light. Others handle Material
 * shape, elevation and theme lookups, stretch an AnimatorSet to its longest child, parse Lottie
 * float keyframes, and provide the child lookup used by NotificationDialogBinding and
 * ValueSetDialogBinding.
 */
package app.util;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.core.graphics.ColorUtils;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.parser.AnimatableValueParser;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.RoundedCornerTreatment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class GraphicsUtils{
	
	public static int getTimeZoneOffsetMinutes(){
		// getRawOffset ignores daylight saving. Milliseconds become minutes, so UTC+5:30 (19800000
		// ms) gives 330; the int cast truncates toward zero.
		return (int)(TimeZone.getDefault().getRawOffset()/1000f/3600f*60f);
	}
	
	public static short readShortBigEndian(byte[]data,int index){
		// The high byte's sign bits are dropped by the short cast, and the low byte is masked so
		// its sign cannot spill. For example, {0xFF,0x10} gives 0xFF10, which is -240.
		return (short)(((data[index+0]<<8)|(data[index+1]&255)));
	}
	public static byte toByte(int s){
		// Keeps only the low 8 bits, so 0x1FF and 255 both become -1.
		return (byte)((byte)s&255);
	}
	public static short readShortLittleEndian(byte[]data,int index){
		return (short)(((data[index+1]<<8)|(data[index+0]&255)));
	}
	/**
	 * Writes the low byte first, so 0x1234 becomes 34 12.
	 */
	public static void writeShortLittleEndian(byte[]data,short what,int index){
		data[index+0]=(byte)(what>>0);
		data[index+1]=(byte)(what>>8);
	}
	/**
	 * Most significant byte first: 0x01020304 is stored as 01 02 03 04 from index on.
	 */
	public static void writeIntBigEndian(byte[]data,int what,int index){
		data[index+0]=(byte)(what>>24);
		data[index+1]=(byte)(what>>16);
		data[index+2]=(byte)(what>>8);
		data[index+3]=(byte)(what>>0);
	}
	
	/**CRC-16/CCITT (poly 0x1021, init 0xFFFF), computed byte-wise without a table*/
	public static int crc16(byte[]arr){
		int wCRCin=0xFFFF;
		for(int i=0;i<arr.length;i++){
			// XORs the input byte with the CRC's high byte, then folds the upper nibble into the
			// lower one before the shifts.
			int byte0=(((short)arr[i]&0xFF)^(wCRCin>>8))&0xFF;
			int mixed=byte0^(byte0>>4);
			wCRCin=(wCRCin<<8)^(mixed<<12)^(mixed<<5)^mixed;
		}
		// Masks off the bits that the left shifts push above bit 15. An empty array returns
		// 0xFFFF.
		return wCRCin&0xFFFF;
	}
	/**Reads a base-128 varint; len_[0] receives the number of bytes consumed*/
	public static int readVarint(byte[]arr,int[]len_){
		List<String>tempList=new ArrayList<>();
		StringBuilder varintStr=new StringBuilder();
		int i=0;
		while(i<arr.length){
			int data=arr[i]&0xff;
			String binary=Integer.toBinaryString(data);
			// An 8-character binary string starting with 1 means the top bit is set, so the byte
			// continues the number and only its low 7 bits are kept.
			if(binary.length()==8&&binary.startsWith("1")){
				tempList.add(binary.substring(1));
				i=i+1;
				continue;
			}
			StringBuilder zeros=new StringBuilder();
			// The terminating byte is padded to 8 digits; its extra leading 0 ends up most
			// significant, so the value is unchanged.
			if(binary.length()<8){
				for(int j=binary.length();j<8;j++){
					zeros.append("0");
				}
			}
			tempList.add(zeros.toString()+binary);
			// The count includes the terminating byte; len_ needs at least one element.
			len_[0]=i+1;
			break;
		}
		// Groups are joined last to first, so later bytes are more significant. Bytes AC 02 give
		// 0101100 and 00000010, joined as 000000100101100, which is 300.
		for(int k=0;k<tempList.size();k++){
			varintStr.append(tempList.get(tempList.size()-1-k));
		}
		return Integer.parseInt(varintStr.toString(),2);
	}
	public static String bytesToHex(byte[]bytes,int lenForParse){
		int max=Math.min(lenForParse,bytes.length);
		StringBuilder stringBuilder=new StringBuilder();
		for(int i=0;i<max;i++){
			// The test is on the signed byte. Bytes 0 to 20 and 0x80 to 0xFF become two hex
			// digits, while 21 to 127 are appended as characters, so {0x05,0x41} gives 05A.
			if(bytes[i]<=20){
				String hex=Integer.toHexString(bytes[i]&0xFF);
				if(hex.length()<2){
					stringBuilder.append("0");
				}
				stringBuilder.append(hex);
			}else{
				stringBuilder.append((char)((int)bytes[i]));
			}
			stringBuilder.append("");
		}
		return stringBuilder.toString();
	}
	
	/**
	 * Each byte becomes two lowercase hex digits and a space, so {0x0A,0xFF} gives "0a ff " with a
	 * trailing space.
	 */
	public static String bytesToSpacedHex(byte[]bytes){
		StringBuilder sb=new StringBuilder();
		for(int i=0;i<bytes.length;i++){
			String hex=Integer.toHexString(bytes[i]&0xFF);
			if(hex.length()<2){
				sb.append(0);
			}
			sb.append(hex);
			sb.append(" ");
		}
		return sb.toString();
	}
	
	/**
	 * Same output as bytesToSpacedHex, but a null array yields an empty string.
	 */
	public static String bytesToSpacedHexNullable(byte[]bytes){
		StringBuilder result=new StringBuilder("");
		if(bytes!=null){
			for(int i=0;i<bytes.length;i++){
				String hex=Integer.toHexString(bytes[i]&0xFF);
				if(hex.length()<2){
					result.append(0);
				}
				result.append(hex);
				result.append(" ");
			}
		}
		return result.toString();
	}
	
	public static void checkArgument(boolean condition){
		if(!condition){
			throw new IllegalArgumentException();
		}
	}
	
	public static int multiplyAlpha(int alpha,int c,float f){
		// Scales c's alpha by f with rounding, then composites it over the color passed as alpha.
		// For example, c at alpha 200 with f 0.5 is layered at alpha 100.
		return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(c,Math.round(Color.alpha(c)*f)),alpha);
	}
	public static float lerp(float startValue,float endValue,float progress){
		// A progress of 0 returns startValue and 1 returns endValue; values outside that range
		// extrapolate.
		return progress*endValue+(1f-progress)*startValue;
	}
	public static int blendColors(float ratio,int startColor,int endColor){
		if(startColor==endColor){
			return startColor;
		}
		
		float startA=((startColor>>24)&0xff)/255f;
		float startR=srgbToLinear(((startColor>>16)&0xff)/255f);
		float startG=srgbToLinear(((startColor>>8)&0xff)/255f);
		float startB=srgbToLinear((startColor&0xff)/255f);
		
		float endA=((endColor>>24)&0xff)/255f;
		float endR=srgbToLinear(((endColor>>16)&0xff)/255f);
		float endG=srgbToLinear(((endColor>>8)&0xff)/255f);
		float endB=srgbToLinear((endColor&0xff)/255f);
		
		// Alpha is interpolated directly, but RGB is interpolated in linear light. Halfway between
		// black and white gives linear 0.5, which converts back to about 0.735, so each channel is
		// 188 rather than 128.
		float a=(endA-startA)*ratio+startA;
		float r=(endR-startR)*ratio+startR;
		float g=(endG-startG)*ratio+startG;
		float b=(endB-startB)*ratio+startB;
		float r255=linearToSrgb(r)*255f;
		float g255=linearToSrgb(g)*255f;
		float b255=linearToSrgb(b)*255f;
		
		int out=Math.round(a*255)<<24;
		out|=Math.round(r255)<<16;
		out|=Math.round(g255)<<8;
		out|=Math.round(b255);
		
		return out;
	}
	public static float srgbToLinear(float srgb){
		// sRGB decoding: a straight segment up to 0.04045 and a 2.4 power above it. Input and
		// output both run from 0 to 1.
		if(srgb <= 0.04045f){
			return srgb/12.92f;
		}else{
			return (float)Math.pow((srgb + 0.055f)/1.055f,2.4f);
		}
	}
	public static float linearToSrgb(float linear){
		if(linear <= 0.0031308f){
			return linear*12.92f;
		}else{
			return (float)(1.055f*Math.pow(linear,1f/2.4f) - 0.055f);
		}
	}
	public static float distance(float x1,float y1,float x2,float y2){
		// (0,0) to (3,4) gives 5.
		return (float)Math.hypot(x2 - x1,y2 - y1);
	}
	public static void setShadowOpacity(View view,float opacity){
		Drawable background=view.getBackground();
		// Any other background type is left alone. The drawable redraws only when the value
		// actually changes.
		if(background instanceof MaterialShapeDrawable){
			((MaterialShapeDrawable)background).setElevation(opacity);
		}
	}
	
	public static void updateShadowElevation(View view,MaterialShapeDrawable shadowDrawable) {
		boolean hasOverlay=shadowDrawable.isElevationOverlayEnabled();
		// Nothing happens unless the drawable's elevation overlay is enabled.
		if(hasOverlay){
			float totalElevation=0f;
			ViewParent viewParent=view.getParent();
			// Sums the elevation of each View ancestor, excluding view itself, and stops at the
			// first parent that is not a View.
			while(viewParent instanceof View){
				totalElevation+=((View)viewParent).getElevation();
				viewParent=viewParent.getParent();
			}
			shadowDrawable.setParentAbsoluteElevation(totalElevation);
		}
	}
	
	public static void playTogetherAligned(AnimatorSet animatorSet,List<Animator>animators){
		long totalDuration=0;
		int arraySize=animators.size();
		for(int i=0;i<arraySize;i++){
			Animator animator=animators.get(i);
			// Finds the latest end among animators: delays 100 and 0 with durations 200 and 250
			// give 300. The do-nothing animator added at index 0 then keeps the set running that
			// long, so animators must be mutable.
			long endTime=animator.getStartDelay()+animator.getDuration();
			totalDuration=Math.max(totalDuration,endTime);
		}
		ValueAnimator dummyAnimator=ValueAnimator.ofInt(0,0);
		dummyAnimator.setDuration(totalDuration);
		animators.add(0,dummyAnimator);
		animatorSet.playTogether(animators);
	}
	public static int getThemeDataOrDefault(Context context,int attrId,int defVal){
		TypedValue val=MaterialAttributes.resolve(context,attrId);
		// Returns the resolved value's data, or defVal when the theme has no such attribute.
		return val!=null?val.data:defVal;
	}
	public static int resolveStyleId(View view, int defStyleAttr){
		Context context = view.getContext();
		// Throws when defStyleAttr does not resolve; the view's canonical class name goes into the
		// error.
		int defStyleRes = MaterialAttributes.resolveOrThrow(context, defStyleAttr, view.getClass().getCanonicalName());
		return defStyleRes;
	}
	
	public static CornerTreatment createStrategy(int model){
		CornerTreatment executor;
		// Any model other than 1, not just 0, yields a rounded corner.
		switch(model){
			case 0:
				executor=new RoundedCornerTreatment();
				break;
			case 1:
				executor=new CutCornerTreatment();
				break;
			default:
				executor=new RoundedCornerTreatment();
				break;
		}
		return executor;
	}
	
	public static EdgeTreatment newDefaultInstance(){
		return new EdgeTreatment();
	}
	
	public static <T extends View>T findViewInTree(View previousView,int id){
		// Searches each child's subtree in child order, but not previousView itself; a
		// non-ViewGroup gives null. Because the cast is unchecked, a wrong T surfaces as
		// ClassCastException at the caller.
		if(previousView instanceof ViewGroup){
			int treeDepth=((ViewGroup)previousView).getChildCount();
			for(int i=0;i<treeDepth;i++){
				View child=((ViewGroup)previousView).getChildAt(i);
				View foundView=child.findViewById(id);
				if(foundView!=null){
					
					return (T)foundView;
				}
			}
		}
		return null;
	}
	
	public static AnimatableFloatValue parseFloatKeyframesScaled(JsonReader reader,LottieComposition parseContext)throws IOException{
		return parseFloatKeyframes(reader,parseContext,true);
	}
	
	public static AnimatableFloatValue parseFloatKeyframes(JsonReader reader,LottieComposition parseContext,boolean scale)throws IOException{
		// Utils.dpScale() is applied only when scale is true.
		return AnimatableValueParser.parseFloat(reader,parseContext,scale);
	}
}
