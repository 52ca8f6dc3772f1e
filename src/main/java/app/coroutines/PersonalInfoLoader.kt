package app.coroutines

import a.c_2
import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil
import app.device.UserInfo2
import app.storage.dao.UserInfoDaoImpl
import com.example.administrator.hgck_watch.HGApplication
import com.example.administrator.hgck_watch.activitykt.PersonalActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fills activity.userInfo from the row whose user_mac equals HGApplication.token, then hands
 * display to PersonalInfoBinder on Main.
 */
class PersonalInfoLoader(private val activity: PersonalActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // userInfo becomes null when the database or DAO is unavailable.
        activity.userInfo = HGApplication.database?.getSettingsDao()?.let { dao ->
            // Reads the first user row stored for the current mac
            val token = HGApplication.token
            val daoImpl = dao as UserInfoDaoImpl
            val query = RoomSQLiteQuery.acquire("select * from user_info where user_mac=?", 1)
            // A null token binds SQL NULL, and user_mac=NULL never matches, so userInfo ends up
            // null.
            if (token == null) {
                query.bindNull(1)
            } else {
                query.bindString(1, token)
            }
            daoImpl.db.b()
            val cursor = DBUtil.query(daoImpl.db, query, false, null)
            try {
                val idIndex = c_2.g(cursor, "_id")
                val macIndex = c_2.g(cursor, "user_mac")
                val ageIndex = c_2.g(cursor, "user_age")
                val genderIndex = c_2.g(cursor, "user_gender")
                val weightIndex = c_2.g(cursor, "user_weight")
                val heightIndex = c_2.g(cursor, "user_height")
                val strideIndex = c_2.g(cursor, "user_stride")
                val maxHeartIndex = c_2.g(cursor, "user_max_heart")
                val restHeartIndex = c_2.g(cursor, "user_rest_heart")
                // Only the first matching row is used, and no match yields null.
                if (cursor.moveToFirst()) {
                    UserInfo2().apply {
                        id = if (cursor.isNull(idIndex)) null else cursor.getInt(idIndex)
                        userMac = cursor.getString(macIndex)
                        age = cursor.getString(ageIndex)
                        gender = cursor.getString(genderIndex)
                        weight = cursor.getString(weightIndex)
                        height = cursor.getString(heightIndex)
                        stride = cursor.getString(strideIndex)
                        maxHeart = cursor.getString(maxHeartIndex)
                        restHeart = cursor.getString(restHeartIndex)
                    }
                } else {
                    null
                }
            } finally {
                cursor.close()
                query.r()
            }
        }

        withContext(Dispatchers.Main, PersonalInfoBinder(activity))
    }
}
