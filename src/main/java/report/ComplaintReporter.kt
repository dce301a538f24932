package report

import app.util.createApi
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Reports a user (user/complain with the report's type).
 */
object ComplaintReporter {

    interface Service {
        @POST("user/complain")
        @FormUrlEncoded
        suspend fun report(@Field("user_id") userId: String, @Field("type") type: Int): String
    }

    val service: Service = createApi(Service::class.java)
}
