package app.query

/** The holder an [Attachable] is attached to. */
open class Attachment
