package app.binding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Views of layout/fragment_mine.xml, built by MineFragment with named arguments (hence a Kotlin
 * class): the device name and model at the top, the step and weight targets with their current
 * values, and the rows that open the other screens.
 */
class MineFragmentBinding(
    val root: LinearLayout,
    val connectIcon: ImageView,
    val currentStepLayout: View,
    val currentStepText: TextView,
    val currentWeight: TextView,
    val currentWeightLayout: View,
    val editUserName: View,
    val helpButton: View,
    val myDeviceText: TextView,
    val myFootprintIcon: ImageView,
    val myFootprintText: TextView,
    val stepDifference: TextView,
    val stepLayout: View,
    val stepNext: View,
    val targetStepText: TextView,
    val targetWeightText: TextView,
    val userName: TextView,
    val watchModel: TextView,
    val weightDifferent: TextView,
    val weightLayout: View,
    val weightNext: View,
)
