package dropapi

import com.rendania.halftime.drops.api.DropResponse
import retrofit2.http.GET

/** The drops API. */
internal interface DropService {
    /** Every drop, available, upcoming or livestream. */
    @GET("drops")
    suspend fun fetchDrops(): List<DropResponse>
}
