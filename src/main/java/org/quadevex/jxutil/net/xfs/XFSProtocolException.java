/*
 * Carries a decoded XFS error thrown by readResponse, with the error's text as its message.
 */
package org.quadevex.jxutil.net.xfs;

public final class XFSProtocolException extends Exception {
	private final XFSPackets.XFSError err;

	public XFSProtocolException(XFSPackets.XFSError err){
		super(err.toString());
		this.err = err;
	}

	public XFSPackets.XFSError getError(){
		return err;
	}
}
