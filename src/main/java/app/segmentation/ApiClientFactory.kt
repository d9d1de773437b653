package app.segmentation

import app.monetization.api.SegmentationApi
import com.galtafen.core.BuildConfig
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the segmentation API client for [repository] when its lazy apiClient is first read. The
 * repository's Gson is used so the segment and variant deserializers apply to responses. [kind]
 * is the lambda-group index this factory was given; the repository passes 3, the only one.
 */
internal class ApiClientFactory(
    private val repository: UserSegmentationRepository,
    private val kind: Int,
) : () -> SegmentationApi {
    override fun invoke(): SegmentationApi {
        // Each call builds a new Retrofit instance and client. Only the repository's lazy property
        // keeps this to one instance. The base URL comes from the build config.
        return Retrofit.Builder()
            .baseUrl(BuildConfig.SERVER_URL)
            .addConverterFactory(GsonConverterFactory.create(repository.gson))
            .build()
            .create(SegmentationApi::class.java)
    }
}
