package videos

import android.app.Application

/** What the local video library is built from: the application, for its content resolver. */
class MediaDependencies(@JvmField val application: Application)
