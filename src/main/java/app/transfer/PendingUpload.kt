package app.transfer

/** An upload waiting for the document picker: the remote directory the picked file goes into. */
data class PendingUpload(val directory: String)
