/*
 * Looks up the user profile whose user_mac equals HGApplication.token and stores it, or null, in
 * activity.userInfo. It then runs PersonalInfoBinder on the main thread to fill the form. The
 * query runs on the caller's dispatcher through the generated DAO's database handle, and only the
 * first matching row is mapped into UserInfo2. Because userInfo is assigned before the switch to
 * the main thread, the binder always sees the result of this read.
 */
package app.coroutines

import androidx.room.RoomSQLiteQuery
import app.device.UserInfo2
import app.storage.dao.UserInfoDaoImpl
import com.example.administrator.hgck_watch.HGApplication
import com.example.administrator.hgck_watch.activitykt.PersonalActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query

class PersonalInfoLoader(private val activity: PersonalActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null database or DAO also leaves userInfo null, and the binder then changes nothing.
        activity.userInfo = HGApplication.database?.userInfoDao?.let { dao ->
            // Reads the first user row stored for the current mac
            val token = HGApplication.token
            val daoImpl = dao as UserInfoDaoImpl
            val query = RoomSQLiteQuery.acquire("select * from user_info where user_mac=?", 1)
            // A null token binds SQL NULL; since user_mac = NULL matches no row, userInfo ends up
            // null.
            if (token == null) {
                query.bindNull(1)
            } else {
                query.bindString(1, token)
            }
            daoImpl.__db.assertNotSuspendingTransaction()
            val cursor = query(daoImpl.__db, query, false, null)
            try {
                // getColumnIndexOrThrow throws if any of these nine columns is absent, so a
                // mismatched schema fails here rather than giving a partly filled object.
                val idIndex = getColumnIndexOrThrow(cursor, "_id")
                val macIndex = getColumnIndexOrThrow(cursor, "user_mac")
                val ageIndex = getColumnIndexOrThrow(cursor, "user_age")
                val genderIndex = getColumnIndexOrThrow(cursor, "user_gender")
                val weightIndex = getColumnIndexOrThrow(cursor, "user_weight")
                val heightIndex = getColumnIndexOrThrow(cursor, "user_height")
                val strideIndex = getColumnIndexOrThrow(cursor, "user_stride")
                val maxHeartIndex = getColumnIndexOrThrow(cursor, "user_max_heart")
                val restHeartIndex = getColumnIndexOrThrow(cursor, "user_rest_heart")
                // Any further rows for the same mac are ignored; no rows makes the block's value
                // null.
                if (cursor.moveToFirst()) {
                    UserInfo2().apply {
                        id = if (cursor.isNull(idIndex)) null else cursor.getInt(idIndex)
                        userMac = cursor.getString(macIndex)
                        userAge = cursor.getString(ageIndex)
                        userGender = cursor.getString(genderIndex)
                        userWeight = cursor.getString(weightIndex)
                        userHeight = cursor.getString(heightIndex)
                        userStride = cursor.getString(strideIndex)
                        userMaxHeart = cursor.getString(maxHeartIndex)
                        userRestHeart = cursor.getString(restHeartIndex)
                    }
                } else {
                    null
                }
            } finally {
                cursor.close()
                query.release()
            }
        }

        // The binder runs only after userInfo has been set.
        withContext(Dispatchers.Main, PersonalInfoBinder(activity))
    }
}
