package a8;

/**
 * Stand-in for a minified kotlinx.coroutines type (package a8) that app.ssh.SessionFactory's
 * getState returns. No file calls a member of it, so what it stands for can't be told; it declares
 * nothing.
 */
public interface q_2 {}
