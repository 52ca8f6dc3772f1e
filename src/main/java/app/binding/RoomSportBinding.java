/*
 * Holds direct references to the views of the room sport layout, so callers need no lookup by id.
 * The constructor stores each argument in the final field of the same name without any check, so a
 * null argument stays null in its field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of layout/activity_room_sport.xml, built by RoomSportActivity, in the order of its
 * constructor.
 */
public final class RoomSportBinding {
  public final LinearLayout rootView;

  /**
   * Typed only as View, like sportKcalBlock, sportTimeBlock and startTimeBlock, so callers get
   * just the base View methods on these four without a cast.
   */
  public final View endTimeBlock;

  public final ImageView iconView;

  public final ConstraintLayout realHeartView;

  public final ImageView roomSportArc;

  public final TextView roomSportAvgHeart;

  public final ImageView roomSportBack;

  public final TextView roomSportEndTime;

  public final TextView roomSportKcal;

  public final TextView roomSportMaxHeart;

  public final ScrollView roomSportScrollView;

  public final TextView roomSportStartTime;

  public final TextView roomSportStep;

  public final TextView roomSportTime;

  public final ConstraintLayout roomView;

  public final ImageView shareRoomSport;

  public final View sportKcalBlock;

  public final View sportTimeBlock;

  public final View startTimeBlock;

  /**
   * Four parameters are plain View, and several are TextView or ImageView. Swapping two of the
   * same type still compiles but puts each view in the other's field, so callers must keep this
   * exact order.
   */
  public RoomSportBinding(LinearLayout rootView,
      View endTimeBlock,
      ImageView iconView,
      ConstraintLayout realHeartView,
      ImageView roomSportArc,
      TextView roomSportAvgHeart,
      ImageView roomSportBack,
      TextView roomSportEndTime,
      TextView roomSportKcal,
      TextView roomSportMaxHeart,
      ScrollView roomSportScrollView,
      TextView roomSportStartTime,
      TextView roomSportStep,
      TextView roomSportTime,
      ConstraintLayout roomView,
      ImageView shareRoomSport,
      View sportKcalBlock,
      View sportTimeBlock,
      View startTimeBlock) {
    this.rootView = rootView;
    this.endTimeBlock = endTimeBlock;
    this.iconView = iconView;
    this.realHeartView = realHeartView;
    this.roomSportArc = roomSportArc;
    this.roomSportAvgHeart = roomSportAvgHeart;
    this.roomSportBack = roomSportBack;
    this.roomSportEndTime = roomSportEndTime;
    this.roomSportKcal = roomSportKcal;
    this.roomSportMaxHeart = roomSportMaxHeart;
    this.roomSportScrollView = roomSportScrollView;
    this.roomSportStartTime = roomSportStartTime;
    this.roomSportStep = roomSportStep;
    this.roomSportTime = roomSportTime;
    this.roomView = roomView;
    this.shareRoomSport = shareRoomSport;
    this.sportKcalBlock = sportKcalBlock;
    this.sportTimeBlock = sportTimeBlock;
    this.startTimeBlock = startTimeBlock;
  }
}
