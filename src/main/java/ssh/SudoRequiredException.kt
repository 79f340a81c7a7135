package ssh

/** The remote-command failure that asks for the sudo password (SUDO_PASSWORD_REQUIRED). */
typealias SudoRequiredException = remote.RemoteCommandException
