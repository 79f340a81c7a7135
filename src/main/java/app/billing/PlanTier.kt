package app.billing

/** The plan in force: Pro with a purchase or an accepted review code, Free otherwise. */
enum class PlanTier { Free, Pro }
