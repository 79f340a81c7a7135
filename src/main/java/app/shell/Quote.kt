package app.shell

import app.ssh.SshExec

/** Quotes text as one single-quoted shell word (SshExec.encode). */
fun quote(text: String): String = SshExec.encode(text)
