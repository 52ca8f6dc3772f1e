/*
 * Fills the personal-info form from activity.userInfo, with an empty string for each missing
 * value, and sets the gender buttons; it touches views, so it must run on the main thread.
 */
package app.coroutines

import com.example.administrator.hgck_watch.activitykt.PersonalActivity
import kotlinx.coroutines.CoroutineScope

class PersonalInfoBinder(private val activity: PersonalActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.binding.apply {
            activity.userInfo?.let { userInfo ->
                ageText.setText(userInfo.userAge ?: "")
                heightText.setText(userInfo.userHeight ?: "")
                weightText.setText(userInfo.userWeight ?: "")
                strideText.setText(userInfo.userStride ?: "")
                maxText.setText(userInfo.userMaxHeart ?: "")
                restText.setText(userInfo.userRestHeart ?: "")

                // A missing gender counts as "men", so isMale is true; any other stored value
                // gives false.
                activity.isMale = (userInfo.userGender ?: "men") == "men"
                personalMen.isChecked = activity.isMale
                personalWomen.isChecked = !activity.isMale
            }
        }
    }
}
