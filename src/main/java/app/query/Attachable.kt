package app.query

/** Something that can be attached to an [Attachment] and hand itself back. */
interface Attachable {
    fun onAttach(attachment: Attachment)
    fun asSelf(): Any
}
