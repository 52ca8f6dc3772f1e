package app.coroutines

import com.example.administrator.hgck_watch.activitykt.PersonalActivity
import kotlinx.coroutines.CoroutineScope

class PersonalInfoBinder(private val activity: PersonalActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.binding.apply {
            // A null userInfo leaves every field and button as it was.
            activity.userInfo?.let { userInfo ->
                age.setText(userInfo.userAge ?: "")
                height.setText(userInfo.userHeight ?: "")
                weight.setText(userInfo.userWeight ?: "")
                stride.setText(userInfo.userStride ?: "")
                maxHeartRate.setText(userInfo.userMaxHeart ?: "")
                restHeartRate.setText(userInfo.userRestHeart ?: "")

                // A missing gender counts as male, and any value other than "men" selects female.
                activity.isMale = (userInfo.userGender ?: "men") == "men"
                maleButton.isChecked = activity.isMale
                femaleButton.isChecked = !activity.isMale
            }
        }
    }
}
