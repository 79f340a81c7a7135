package com.fennono.app.data

/** A systemd service row, under the name the service action uses. */
typealias SessionEntry = sessions.SessionEntry
