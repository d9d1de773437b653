package api

/** The app backend's REST service, as Retrofit builds it; no call of it is made yet. */
interface BackendApi
