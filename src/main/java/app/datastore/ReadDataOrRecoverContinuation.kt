package app.datastore

import kotlin.jvm.internal.Ref

// Re-reads the file under the lock; if it is still corrupted, writes the recovered data back
internal fun <T> DataStoreImpl<T>.readDataOrRecover(
    newData: Ref.ObjectRef<T>,
    version: Ref.IntRef
): suspend () -> Unit = {
    try {
        newData.element = readDataFromFileOrDefault()
        // The version is read after the data, so it matches the contents just loaded.
        version.element = coordinator.getVersion()
    } catch (ex: CorruptionException) {
        // On corruption, newData.element still holds the value it had before this call, and it is
        // written back; the version comes from that write.
        version.element = writeData(newData.element, true)
    }
}
