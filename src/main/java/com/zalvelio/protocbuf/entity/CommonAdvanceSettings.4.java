package com.zalvelio.protocbuf.entity;

import com.google.protobuf.Descriptors;
import com.google.protobuf.o0_2;
import com.google.protobuf.u_2;

/**
 * Holds the descriptor and the message types for the common advance settings.
 */
public final class CommonAdvanceSettings {
	
	/**
	 * Builder.getDescriptor and getDescriptorForType both return this one descriptor, so the
	 * static and instance views of the type always agree.
	 */
	private static final Descriptors.Descriptor internal_static_EP_CommonSportInfoSet_descriptor;
	
	/**
	 * Message with six nested settings: five CommonSettingsPush fields and one Settings.AlarmPush.
	 * A field that was never set is null here.
	 */
	public static final class CommonSportInfoSet extends
	    u_2 implements CommonSportInfoSetOrBuilder {
	    
	    private DeviceCommon.CommonSettingsPush sportTarget_;
	    private DeviceCommon.CommonSettingsPush heartRateReminder_;
	    private DeviceCommon.CommonSettingsPush setLap_;
	    private DeviceCommon.CommonSettingsPush sedentaryReminder_;
	    private Settings.AlarmPush alarmSet_;
	    private DeviceCommon.CommonSettingsPush virtualRabbit_;
	    
	    /**
	     * Each nested field lives in one of two holders: the plain field or its o0_2 field
	     * builder. Once the field builder exists, the plain field is set to null, so the field
	     * builder is the only source of the value from then on.
	     */
	    public static final class Builder extends
	        u_2.b_2<Builder>
	       implements CommonSportInfoSetOrBuilder {
	
	      public static final Descriptors.Descriptor getDescriptor() {
	        return CommonAdvanceSettings.internal_static_EP_CommonSportInfoSet_descriptor;
	      }
	
	      @Override
		public Builder clear() {
			super.clear();
			sportTarget_ = null;
			sportTargetBuilder_ = null;
			heartRateReminder_ = null;
			heartRateReminderBuilder_ = null;
			setLap_ = null;
			setLapBuilder_ = null;
			sedentaryReminder_ = null;
			sedentaryReminderBuilder_ = null;
			alarmSet_ = null;
			alarmSetBuilder_ = null;
			virtualRabbit_ = null;
			virtualRabbitBuilder_ = null;
			return this;
		}
	      
	      /**
	       * These overrides only narrow the return type to Builder so calls can be chained without
	       * casts.
	       */
	      @Override
	      public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
	        return (Builder) super.addRepeatedField(field, value);
	      }
	      
	      @Override
	      public Builder clearField(Descriptors.FieldDescriptor field) {
	        return (Builder) super.clearField(field);
	      }
	      
	      @Override
	      public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
	        return (Builder) super.clearOneof(oneof);
	      }
	      
	      @Override
	      public Builder clone() {
	        return (Builder) super.clone();
	      }
	      
	      @Override
	      public Descriptors.Descriptor getDescriptorForType() {
	        return CommonAdvanceSettings.internal_static_EP_CommonSportInfoSet_descriptor;
	      }
	      
	      @Override
	      public CommonSportInfoSet getDefaultInstanceForType() {
	        return CommonSportInfoSet.getDefaultInstance();
	      }
	      
	      @Override
	      public CommonSportInfoSet build() {
	        // buildPartial does no initialization check, so that check is done here. Use
	        // buildPartial to get a result even when the message is not initialized.
	        CommonSportInfoSet result = buildPartial();
	        if (!result.isInitialized()) {
	          throw newUninitializedMessageException(result);
	        }
	        return result;
	      }
	      
	      @Override
	      public CommonSportInfoSet buildPartial() {
	        // For each field, the field builder wins when it exists. This is consistent because
	        // the plain field is null by then. A field set in neither holder is copied as null.
	        CommonSportInfoSet result = new CommonSportInfoSet(this);
	        if (sportTargetBuilder_ == null) {
	          result.sportTarget_ = sportTarget_;
	        } else {
	          result.sportTarget_ = sportTargetBuilder_.b();
	        }
	        if (heartRateReminderBuilder_ == null) {
	          result.heartRateReminder_ = heartRateReminder_;
	        } else {
	          result.heartRateReminder_ = heartRateReminderBuilder_.b();
	        }
	        if (setLapBuilder_ == null) {
	          result.setLap_ = setLap_;
	        } else {
	          result.setLap_ = setLapBuilder_.b();
	        }
	        if (sedentaryReminderBuilder_ == null) {
	          result.sedentaryReminder_ = sedentaryReminder_;
	        } else {
	          result.sedentaryReminder_ = sedentaryReminderBuilder_.b();
	        }
	        if (alarmSetBuilder_ == null) {
	          result.alarmSet_ = alarmSet_;
	        } else {
	          result.alarmSet_ = alarmSetBuilder_.b();
	        }
	        if (virtualRabbitBuilder_ == null) {
	          result.virtualRabbit_ = virtualRabbit_;
	        } else {
	          result.virtualRabbit_ = virtualRabbitBuilder_.b();
	        }
	        onBuilt();
	        return result;
	      }
	    
	      // nested field builders are created lazily, so nothing is forced here
	      private void maybeForceBuilderInitialization() {
	        if (u_2.alwaysUseFieldBuilders) {
	        }
	      }
	      
	      /**
	       * Plain holder for sportTarget. Null means unset, and the getters below turn null into
	       * the default instance.
	       */
	      private DeviceCommon.CommonSettingsPush sportTarget_ = null;
	      private o0_2<
	          DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> sportTargetBuilder_;
	      @Override
	      public DeviceCommon.CommonSettingsPush getSportTarget() {
	        // Never returns null. An unset field reads as CommonSettingsPush.getDefaultInstance().
	        if (sportTargetBuilder_ == null) {
	          return sportTarget_ == null ? DeviceCommon.CommonSettingsPush.getDefaultInstance() : sportTarget_;
	        } else {
	          return sportTargetBuilder_.e();
	        }
	      }
	      
	      /**
	       * In both branches both holders end up null, so a later getSportTarget returns the
	       * default instance. Only the plain-field branch calls onChanged.
	       */
	      public Builder clearSportTarget() {
	        if (sportTargetBuilder_ == null) {
	          sportTarget_ = null;
	          onChanged();
	        } else {
	          sportTarget_ = null;
	          sportTargetBuilder_ = null;
	        }
	        return this;
	      }
	      
	      /**
	       * onChanged runs before the nested builder is handed out, even if the caller then makes
	       * no edits. This call also creates the field builder on first use.
	       */
	      public DeviceCommon.CommonSettingsPush.Builder getSportTargetBuilder() {
	        onChanged();
	        return getSportTargetFieldBuilder().d();
	      }
	      @Override
	      public DeviceCommon.CommonSettingsPushOrBuilder getSportTargetOrBuilder() {
	        if (sportTargetBuilder_ != null) {
	          return sportTargetBuilder_.f();
	        } else {
	          return sportTarget_ == null ? DeviceCommon.CommonSettingsPush.getDefaultInstance() : sportTarget_;
	        }
	      }
	      
	      private o0_2<
	          DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> 
	          getSportTargetFieldBuilder() {
	        // Created lazily on first use. getSportTarget() is evaluated while sportTargetBuilder_
	        // is still null, so the field builder is seeded from sportTarget_, or from the default
	        // instance when unset. sportTarget_ is cleared only after that.
	        if (sportTargetBuilder_ == null) {
	          sportTargetBuilder_ = new o0_2<
	              DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder>(
	                  getSportTarget(),
	                  getParentForChildren(),
	                  isClean());
	          sportTarget_ = null;
	        }
	        return sportTargetBuilder_;
	      }
	      
	      /**
	       * Same two-holder pattern as sportTarget: a null plain field with no field builder reads
	       * as the default instance.
	       */
	      private DeviceCommon.CommonSettingsPush heartRateReminder_ = null;
	      private o0_2<
	          DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> heartRateReminderBuilder_;
	      @Override
	      public DeviceCommon.CommonSettingsPush getHeartRateReminder() {
	        if (heartRateReminderBuilder_ == null) {
	          return heartRateReminder_ == null ? DeviceCommon.CommonSettingsPush.getDefaultInstance() : heartRateReminder_;
	        } else {
	          return heartRateReminderBuilder_.e();
	        }
	      }
	      
	      public Builder clearHeartRateReminder() {
	        if (heartRateReminderBuilder_ == null) {
	          heartRateReminder_ = null;
	          onChanged();
	        } else {
	          heartRateReminder_ = null;
	          heartRateReminderBuilder_ = null;
	        }
	        return this;
	      }
	      
	      public DeviceCommon.CommonSettingsPush.Builder getHeartRateReminderBuilder() {
	        onChanged();
	        return getHeartRateReminderFieldBuilder().d();
	      }
	      @Override
	      public DeviceCommon.CommonSettingsPushOrBuilder getHeartRateReminderOrBuilder() {
	        if (heartRateReminderBuilder_ != null) {
	          return heartRateReminderBuilder_.f();
	        } else {
	          return heartRateReminder_ == null ? DeviceCommon.CommonSettingsPush.getDefaultInstance() : heartRateReminder_;
	        }
	      }
	      
	      private o0_2<
	          DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> 
	          getHeartRateReminderFieldBuilder() {
	        // Seeded from getHeartRateReminder() before the field builder is assigned, then the
	        // plain field is dropped.
	        if (heartRateReminderBuilder_ == null) {
	          heartRateReminderBuilder_ = new o0_2<
	              DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder>(
	                  getHeartRateReminder(),
	                  getParentForChildren(),
	                  isClean());
	          heartRateReminder_ = null;
	        }
	        return heartRateReminderBuilder_;
	      }
	      
	      /**
	       * Same two-holder pattern as sportTarget, for setLap.
	       */
	      private DeviceCommon.CommonSettingsPush setLap_ = null;
	      private o0_2<
	          DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> setLapBuilder_;
	      @Override
	      public DeviceCommon.CommonSettingsPush getSetLap() {
	        if (setLapBuilder_ == null) {
	          return setLap_ == null ? DeviceCommon.CommonSettingsPush.getDefaultInstance() : setLap_;
	        } else {
	          return setLapBuilder_.e();
	        }
	      }
	      
	      public Builder clearSetLap() {
	        if (setLapBuilder_ == null) {
	          setLap_ = null;
	          onChanged();
	        } else {
	          setLap_ = null;
	          setLapBuilder_ = null;
	        }
	        return this;
	      }
	      
	      public DeviceCommon.CommonSettingsPush.Builder getSetLapBuilder() {
	        onChanged();
	        return getSetLapFieldBuilder().d();
	      }
	      @Override
	      public DeviceCommon.CommonSettingsPushOrBuilder getSetLapOrBuilder() {
	        if (setLapBuilder_ != null) {
	          return setLapBuilder_.f();
	        } else {
	          return setLap_ == null ? DeviceCommon.CommonSettingsPush.getDefaultInstance() : setLap_;
	        }
	      }
	      
	      private o0_2<
	          DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> 
	          getSetLapFieldBuilder() {
	        // Seeded from getSetLap() before the field builder is assigned, then the plain field
	        // is dropped.
	        if (setLapBuilder_ == null) {
	          setLapBuilder_ = new o0_2<
	              DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder>(
	                  getSetLap(),
	                  getParentForChildren(),
	                  isClean());
	          setLap_ = null;
	        }
	        return setLapBuilder_;
	      }
	      
	      /**
	       * Same two-holder pattern as sportTarget, for sedentaryReminder.
	       */
	      private DeviceCommon.CommonSettingsPush sedentaryReminder_ = null;
	      private o0_2<
	          DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> sedentaryReminderBuilder_;
	      @Override
	      public DeviceCommon.CommonSettingsPush getSedentaryReminder() {
	        if (sedentaryReminderBuilder_ == null) {
	          return sedentaryReminder_ == null ? DeviceCommon.CommonSettingsPush.getDefaultInstance() : sedentaryReminder_;
	        } else {
	          return sedentaryReminderBuilder_.e();
	        }
	      }
	      
	      public Builder clearSedentaryReminder() {
	        if (sedentaryReminderBuilder_ == null) {
	          sedentaryReminder_ = null;
	          onChanged();
	        } else {
	          sedentaryReminder_ = null;
	          sedentaryReminderBuilder_ = null;
	        }
	        return this;
	      }
	      
	      public DeviceCommon.CommonSettingsPush.Builder getSedentaryReminderBuilder() {
	        onChanged();
	        return getSedentaryReminderFieldBuilder().d();
	      }
	      @Override
	      public DeviceCommon.CommonSettingsPushOrBuilder getSedentaryReminderOrBuilder() {
	        if (sedentaryReminderBuilder_ != null) {
	          return sedentaryReminderBuilder_.f();
	        } else {
	          return sedentaryReminder_ == null ? DeviceCommon.CommonSettingsPush.getDefaultInstance() : sedentaryReminder_;
	        }
	      }
	      
	      private o0_2<
	          DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> 
	          getSedentaryReminderFieldBuilder() {
	        // Seeded from getSedentaryReminder() before the field builder is assigned, then the
	        // plain field is dropped.
	        if (sedentaryReminderBuilder_ == null) {
	          sedentaryReminderBuilder_ = new o0_2<
	              DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder>(
	                  getSedentaryReminder(),
	                  getParentForChildren(),
	                  isClean());
	          sedentaryReminder_ = null;
	        }
	        return sedentaryReminderBuilder_;
	      }
	      
	      /**
	       * Same two-holder pattern, but with the Settings.AlarmPush type. Its default instance is
	       * Settings.AlarmPush.getDefaultInstance(), not the CommonSettingsPush one.
	       */
	      private Settings.AlarmPush alarmSet_ = null;
	      private o0_2<
	    		  Settings.AlarmPush, Settings.AlarmPush.Builder, Settings.AlarmPushOrBuilder> alarmSetBuilder_;
	      @Override
	      public Settings.AlarmPush getAlarmSet() {
	        if (alarmSetBuilder_ == null) {
	          return alarmSet_ == null ? Settings.AlarmPush.getDefaultInstance() : alarmSet_;
	        } else {
	          return alarmSetBuilder_.e();
	        }
	      }
	      
	      public Builder clearAlarmSet() {
	        if (alarmSetBuilder_ == null) {
	          alarmSet_ = null;
	          onChanged();
	        } else {
	          alarmSet_ = null;
	          alarmSetBuilder_ = null;
	        }
	        return this;
	      }
	      
	      public Settings.AlarmPush.Builder getAlarmSetBuilder() {
	        onChanged();
	        return getAlarmSetFieldBuilder().d();
	      }
	      @Override
	      public Settings.AlarmPushOrBuilder getAlarmSetOrBuilder() {
	        if (alarmSetBuilder_ != null) {
	          return alarmSetBuilder_.f();
	        } else {
	          return alarmSet_ == null ? Settings.AlarmPush.getDefaultInstance() : alarmSet_;
	        }
	      }
	      
	      private o0_2<
	    		  Settings.AlarmPush, Settings.AlarmPush.Builder, Settings.AlarmPushOrBuilder> 
	          getAlarmSetFieldBuilder() {
	        // Seeded from getAlarmSet() before the field builder is assigned, then the plain field
	        // is dropped.
	        if (alarmSetBuilder_ == null) {
	          alarmSetBuilder_ = new o0_2<
	        		  Settings.AlarmPush, Settings.AlarmPush.Builder, Settings.AlarmPushOrBuilder>(
	                  getAlarmSet(),
	                  getParentForChildren(),
	                  isClean());
	          alarmSet_ = null;
	        }
	        return alarmSetBuilder_;
	      }
	      
	      /**
	       * Same two-holder pattern as sportTarget, for virtualRabbit.
	       */
	      private DeviceCommon.CommonSettingsPush virtualRabbit_ = null;
	      private o0_2<
	          DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> virtualRabbitBuilder_;
	      @Override
	      public DeviceCommon.CommonSettingsPush getVirtualRabbit() {
	        if (virtualRabbitBuilder_ == null) {
	          return virtualRabbit_ == null ? DeviceCommon.CommonSettingsPush.getDefaultInstance() : virtualRabbit_;
	        } else {
	          return virtualRabbitBuilder_.e();
	        }
	      }
	      
	      public Builder clearVirtualRabbit() {
	        if (virtualRabbitBuilder_ == null) {
	          virtualRabbit_ = null;
	          onChanged();
	        } else {
	          virtualRabbit_ = null;
	          virtualRabbitBuilder_ = null;
	        }
	        return this;
	      }
	      
	      private o0_2<
	          DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> 
	          getVirtualRabbitFieldBuilder() {
	        // Seeded from getVirtualRabbit() before the field builder is assigned, then the plain
	        // field is dropped.
	        if (virtualRabbitBuilder_ == null) {
	          virtualRabbitBuilder_ = new o0_2<
	              DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder>(
	                  getVirtualRabbit(),
	                  getParentForChildren(),
	                  isClean());
	          virtualRabbit_ = null;
	        }
	        return virtualRabbitBuilder_;
	      }
	    }
	  }

}
