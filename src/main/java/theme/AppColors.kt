package theme

/** The event card reads the app's extra colours as theme.LocalAppColors; they are app.theme's. */
typealias AppColors = app.theme.AppColors

val LocalAppColors = app.theme.LocalAppColors
