package app.model

/** One entry shown for a host (app.ui2.HostEntryItem): its text. */
class HostEntry(val text: String)
