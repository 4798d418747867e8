/*
 * Speaks the X Font Service wire protocol over a pair of streams, taken either from a socket
 * opened on a proto/host:port descriptor or as given. A client calls openConnection first, then
 * execute, which writes a request and reads back its reply, event or error. A server calls
 * acceptConnection first, which picks the byte order from the client's first byte, then loops over
 * readRequest and writeResponse or writeError. The DataConverter set by either opening call is
 * used by every later read and write. The seq field ties each request read to the answer written
 * for it.
 */
package org.quadevex.jxutil.net.xfs;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.text.MessageFormat;
import java.text.ParseException;
import java.util.ArrayList;

import org.quadevex.jxutil.io.DataConverter;
import org.quadevex.jxutil.io.IOUtil;
import org.quadevex.jxutil.net.UnixDomainSocket;

/**
 * The X Font Service protocol, usable from the client side
 * (<code>openConnection</code>, <code>execute</code>) as well as from the
 * server side (<code>acceptConnection</code>, <code>readRequest</code>,
 * <code>writeResponse</code>).
 * A server is given as <code>proto/host:port</code>, where <code>proto</code>
 * is <code>tcp</code> or <code>unix</code>.
 */
public final class XFSProtocol {

	/**
	 * Byte-order converter; it stays null until openConnection or acceptConnection runs, so every
	 * other read or write must come after one of them.
	 */
	private DataConverter conv;
	private final InputStream in;
	private final OutputStream out;

	/**
	 * Construct and initializes the protocol.
	 *
	 * @param s is a network descriptor of the font server.
	 * @throws IOException if network problems occur.
	 * @throws IllegalArgumentException if syntax problems.
	 */
	public XFSProtocol(String s) throws IOException{
		try{
			// Example: "tcp/localhost:7100" parses to proto "tcp", host "localhost" and port 7100;
			// text that does not fit the pattern raises ParseException, which becomes
			// IllegalArgumentException below.
			MessageFormat f = new MessageFormat("{0}/{1}:{2,number,integer}");
			Object args[] = f.parse(s);
			final String proto = (String) args[0];
			final String host = (String) args[1];
			final int port = ((Number)args[2]).intValue();
			final Socket socket;
			if("tcp".equals(proto)){
				socket = new Socket(host,port);
			}else if("unix".equals(proto)){
				// For unix the host is not used and the port only names the socket file, so port
				// 7100 connects to /tmp/.font-unix/fs7100.
				String file = "/tmp/.font-unix/fs" + port;
				socket = new UnixDomainSocket(file);
			}else{
				throw new IllegalArgumentException(
					"unsupported protocol: " + s
				);
			}//end if
			in = socket.getInputStream();
			OutputStream out = socket.getOutputStream();
			// Output is buffered so that a header, body and padding leave together at one flush.
			this.out = out instanceof BufferedOutputStream ? out : new BufferedOutputStream(out);
		}catch(ParseException ex){
			throw new IllegalArgumentException();
		}
	}

	/**
	 * construct and initializes the protocol.
	 *
	 * @param in the input stream
	 * @param out the output stream
	 */
	public XFSProtocol(InputStream in,OutputStream out){
		this.in = in;
		// Output is wrapped the same way as in the socket constructor; the input stream is used as
		// given.
		this.out = (out instanceof BufferedOutputStream ? out : new BufferedOutputStream(out));
	}

	/**
	 * Server side: the first byte of the connection setup chooses the converter, and
	 * OpenConnectionReq then parses the rest of the setup with it. Any other first byte, including
	 * -1 at end of stream, throws InternalError.
	 */
	public XFSPackets.OpenConnectionReq acceptConnection() throws IOException {
		final int byte_order = in.read();
		switch(byte_order){
			case 'B':
				conv = DataConverter.getInstance(true);
				break;
			case 'l':
				conv = DataConverter.getInstance(false);
				break;
			default:
				throw new InternalError();
		}
		return new XFSPackets.OpenConnectionReq(conv,in,byte_order);
	}

	/**
	 * Must follow acceptConnection, since the reply is encoded with the converter chosen there.
	 */
	public void sendConnectionRes() throws IOException {
		out.write(new XFSPackets.OpenConnectionRes(0).getBuf(conv));
		out.flush();
	}

	/**
	 * Reads a 4-byte header, then the rest of the request, and hands the body to the class chosen
	 * by the opcode. Opcodes with no class here, such as 8 or values above 21, become UnknownReq
	 * carrying the raw opcode.
	 */
	public XFSPackets.XFSRequest readRequest() throws IOException {
		final byte []head = new byte[4];
		IOUtil.readFully(in,head);

		// request length in 4-byte units, including the header
		int length = conv.getUnsignedShort(head,2);
		// each request counts, whether it has a reply or not
		seq++;

		// Example: a length of 3 means 12 bytes in all, so 2 words (8 bytes) remain after the
		// header; a length of 0 gives -1 words, which readWords rejects with IOException.
		final byte []body = readWords(length - 1L);
		switch(head[0]){
			case 1:
				return new XFSRequests.ListExtensionsReq(
					conv,head[1],body
				);
			case 2:
				return new XFSRequests.QueryExtensionReq(
					conv,head[1],body
				);
			case 3:
				return new XFSRequests.ListCataloguesReq(
					conv,head[1],body
				);
			case 4:
				return new XFSRequests.SetCataloguesReq(
					conv,head[1],body
				);
			case 5:
				return new XFSRequests.GetCataloguesReq(
					conv,head[1],body
				);
			case 6:
				return new XFSRequests.SetEventMaskReq(
					conv,head[1],body
				);
			case 7:
				return new XFSRequests.GetEventMaskReq(
					conv,head[1],body
				);
			case 9:
				return new XFSRequests.FreeACReq(
					conv,head[1],body
				);
			case 10:
				return new XFSRequests.SetAuthorizationReq(
					conv,head[1],body
				);
			case 11:
				return new XFSRequests.SetResolutionReq(
					conv,head[1],body
				);
			case 12:
				return new XFSRequests.GetResolutionReq(
					conv,head[1],body
				);
			case 13:
				return new XFSRequests.ListFontsReq(
					conv,head[1],body
				);
			case 14:
				return new XFSRequests.ListFontsWithXInfoReq(
					conv,head[1],body
				);
			case 15:
				return new XFSRequests.OpenBitmapFontReq(
					conv,head[1],body
				);
			case 16:
				return new XFSRequests.QueryXInfoReq(
					conv,head[1],body
				);
			case 17:
				return new XFSRequests.QueryXExtents8Req(
					conv,head[1],body
				);
			case 18:
				return new XFSRequests.QueryXExtents16Req(
					conv,head[1],body
				);
			case 19:
				return new XFSRequests.QueryXBitmaps8Req(
					conv,head[1],body
				);
			case 20:
				return new XFSRequests.QueryXBitmaps16Req(
					conv,head[1],body
				);
			case 21:
				return new XFSRequests.CloseFontReq(
					conv,head[1],body
				);
			case 0:
				return new XFSRequests.NoOpReq(
					conv,head[1],body
				);
			default:
				return new XFSRequests.UnknownReq(
					head[0],head[1],body
				);
		}
	}

	/**
	 * Sequence number of the last request read, stamped on its response; the first request is 1,
	 * and it wraps as a short, written as two bytes.
	 */
	short seq = 0;

	/**
	 * Values of the first byte of a server message, checked by readResponse.
	 */
	static final int typeReply=0,typeError=1,typeEvent=2;

	public void writeResponse(XFSPackets.XFSResponse res) throws IOException {
		if(res instanceof XFSResponses.ListFontsWithXInfoRes){
			// one reply for each font, then res itself ends the list
			XFSResponses.ListFontsWithXInfoRes list = (XFSResponses.ListFontsWithXInfoRes)res;
			// Example: with three names, three ListFontsWithXInfoResA replies go out with 2, 1 and
			// 0 remaining, and res itself follows them.
			for(int i = 0; i < list.names.length; i++){
				writeResponse(new XFSResponses.ListFontsWithXInfoResA(
					list.names.length - i - 1, list.fontinfos[i], list.names[i]));
			}
		}
		byte[] head = new byte[8];
		head[0] = 0;
		// the second byte carries the response's own value: a count, a flag or a length
		head[1] = res.getSubType();
		conv.setShort(seq, head, 2);
		byte[] buf = res.getBuf(conv);
		// The length in 4-byte words counts the 8-byte header as two words: a 10-byte body gives 2
		// + 3 = 5 words, so 2 zero bytes of padding follow it.
		int len = 1+ 1 + (buf.length + 3)/ 4;
		conv.setInt(len, head, 4);

		out.write(head);
		out.write(buf);
		// pad header(8) + body to a multiple of 4 bytes
		out.write(new byte[len*4 - 8 - buf.length]);
		out.flush();
	}

	/**
	 * Answers the last request read with an error: the error code, the sequence number, the
	 * length in words, then the error's body.
	 */
	public void writeError(XFSPackets.XFSError err) throws IOException {
		byte[] head = new byte[8];
		head[0] = typeError;
		head[1] = (byte)err.error_code;
		conv.setShort(seq, head, 2);
		byte[] buf = err.getBuf(conv);
		// The length counts the 8-byte header as two words plus the body's whole words; no padding
		// is written after the body.
		conv.setInt(2 + buf.length / 4, head, 4);
		out.write(head);
		out.write(buf);
		out.flush();
	}

	/**
	 * Client side: writes the major and minor opcodes and the length, then the body padded to a
	 * word boundary.
	 */
	public void writeRequest(XFSPackets.XFSRequest req) throws IOException {
		byte[] head = new byte[4];
		head[0] = (byte)req.major_opcode;
		head[1] = req.getMinorOpcode();

		byte[] buf = req.getBuf(conv);
		// The length in words includes the one-word header: a 5-byte body gives 1 + 2 = 3 words
		// and is followed by 3 zero bytes of padding.
		int len = 1 + (buf.length + 3)/ 4;
		conv.setShort((short)len, head, 2);

		out.write(head);
		out.write(buf);
		// pad header(4) + body to a multiple of 4 bytes
		out.write(new byte[len*4 - 4 - buf.length]);
		out.flush();
	}

	/**
	 * Reads one server message: a type byte, a second byte whose meaning depends on the type, a
	 * sequence number, a length in words and then the body. Replies are decoded by the major
	 * opcode of the request they answer, errors are thrown as XFSProtocolException, and events are
	 * returned.
	 */
	public XFSPackets.XFSData readResponse(int major_code) throws IOException,
		XFSProtocolException {

		int type = in.read();

		int stype = in.read();
		byte[] head = new byte[6];
		IOUtil.readFully(in,head);
		int seq = conv.getUnsignedShort(head, 0);
		int len = conv.getInt(head, 2);

		// The length counts the 8-byte header as two words, so len 5 reads 3 words (12 bytes) of
		// body, and a len below 2 throws IOException from readWords.
		byte[] buf = readWords(len - 2L);
		switch(type){
		case typeReply:
			XFSPackets.XFSResponse res;

			switch(major_code){
			case 1:
				res = new XFSResponses.ListExtensionsRes(conv, stype, buf);
				break;
			case 2:
				res = new XFSResponses.QueryExtensionRes(conv, stype, buf);
				break;
			case 3:
				res = new XFSResponses.ListCataloguesRes(conv, stype, buf);
				break;
			case 5:
				res = new XFSResponses.GetCataloguesRes(conv, stype, buf);
				break;
			case 7:
				res = new XFSResponses.GetEventMaskRes(conv, stype, buf);
				break;
			case 12:
				res = new XFSResponses.GetResolutionRes(conv, stype, buf);
				break;
			case 13:
				res = new XFSResponses.ListFontsRes(conv, stype, buf);
				break;
			case 14:
				ArrayList arr = new ArrayList();
				// ListFontsWithXInfo answers with several replies; each is collected until one
				// arrives with stype 0, and that final reply's body is read but not added to the
				// list. With no font matching, the first reply is that final one.
				while(stype != 0){// a reply with stype 0 ends the list
					XFSPackets.XFSData dat = new XFSResponses.ListFontsWithXInfoResA(conv, stype, buf);
					arr.add(dat);

					type = in.read();
					stype = in.read();
					IOUtil.readFully(in, head);
					seq = conv.getUnsignedShort(head, 0);
					len = conv.getInt(head, 2);
					buf = readWords(len - 2L);
				}
				res = new XFSResponses.ListFontsWithXInfoRes(arr);
				break;
			case 15:
				res = new XFSResponses.OpenBitmapFontRes(conv, stype, buf);
				break;
			case 16:
				res = new XFSResponses.QueryXInfoRes(conv, stype, buf);
				break;
			case 17:
				res = new XFSResponses.QueryXExtents8Res(conv, stype, buf);
				break;
			case 18:
				res = new XFSResponses.QueryXExtents16Res(conv, stype, buf);
				break;
			case 19:
				res = new XFSResponses.QueryXBitmaps8Res(conv, stype, buf);
				break;
			case 20:
				res = new XFSResponses.QueryXBitmaps16Res(conv, stype, buf);
				break;
			default:
				// Any other opcode becomes UnknownRes, which keeps the raw body and the sequence
				// number.
				res = new XFSResponses.UnknownRes(stype, seq, buf);
			}
			return res;
		case typeError:
			// For errors the second byte is the error code; each known code is decoded into its
			// own error class and thrown rather than returned.
			switch(stype){
			case XFSErrors.RequestErr.ERROR_CODE:
				throw new XFSProtocolException(new XFSErrors.RequestErr(conv ,buf));
			case XFSErrors.FormatErr.ERROR_CODE:
				throw new XFSProtocolException(new XFSErrors.FormatErr(conv ,buf));
			case XFSErrors.FontErr.ERROR_CODE:
				throw new XFSProtocolException(new XFSErrors.FontErr(conv ,buf));
			case XFSErrors.RangeErr.ERROR_CODE:
				throw new XFSProtocolException(new XFSErrors.RangeErr(conv ,buf));
			case XFSErrors.EventMaskErr.ERROR_CODE:
				throw new XFSProtocolException(new XFSErrors.EventMaskErr(conv ,buf));
			case XFSErrors.AccessContextErr.ERROR_CODE:
				throw new XFSProtocolException(new XFSErrors.AccessContextErr(conv ,buf));
			case XFSErrors.IDChoiceErr.ERROR_CODE:
				throw new XFSProtocolException(new XFSErrors.IDChoiceErr(conv ,buf));
			case XFSErrors.NameErr.ERROR_CODE:
				throw new XFSProtocolException(new XFSErrors.NameErr(conv ,buf));
			case XFSErrors.ResolutionErr.ERROR_CODE:
				throw new XFSProtocolException(new XFSErrors.ResolutionErr(conv ,buf));
			case XFSErrors.AllocErr.ERROR_CODE:
				throw new XFSProtocolException(new XFSErrors.AllocErr(conv ,buf));
			case XFSErrors.LengthErr.ERROR_CODE:
				throw new XFSProtocolException(new XFSErrors.LengthErr(conv ,buf));
			case XFSErrors.ImplementationErr.ERROR_CODE:
				throw new XFSProtocolException(new XFSErrors.ImplementationErr(conv ,buf));
			default:
			    throw new XFSProtocolException(new XFSErrors.UnknownErr(stype,conv ,buf));
			}
		case typeEvent:
			// For events the second byte is the event code.
			switch(stype){
			case XFSEvents.KeepAliveEv.EVENT_CODE:
				return new XFSEvents.KeepAliveEv(conv ,buf);
			case XFSEvents.CatalogueListNotifyEv.EVENT_CODE:
				return new XFSEvents.CatalogueListNotifyEv(conv ,buf);
			case XFSEvents.FontListNotifyEv.EVENT_CODE:
				return new XFSEvents.FontListNotifyEv(conv ,buf);
			default:
				return new XFSEvents.UnknownEv(stype,conv ,buf);
			}
		default:
			// Any other type byte, including -1 at end of stream, throws InternalError.
			throw new InternalError("protocol" + type);
		}
	}

	/**
	 * Reads exactly words*4 bytes in chunks of at most 8192, so a large length from the peer grows
	 * the buffer only as data actually arrives instead of being allocated up front. A negative
	 * count, or one whose byte size would overflow an int, throws IOException; zero returns an
	 * empty array; end of stream before the count is met throws EOFException.
	 */
	private byte[] readWords(long words) throws IOException {
		if(words < 0 || words > Integer.MAX_VALUE / 4){
			throw new IOException("invalid length: " + words);
		}
		final int size = (int)words * 4;
		final ByteArrayOutputStream buf = new ByteArrayOutputStream(Math.min(size, 8192));
		final byte[] chunk = new byte[Math.min(size, 8192)];
		int remaining = size;
		while(remaining > 0){
			int n = in.read(chunk, 0, Math.min(remaining, chunk.length));
			if(n < 0){
				throw new EOFException();
			}
			buf.write(chunk, 0, n);
			remaining -= n;
		}
		return buf.toByteArray();
	}

	/**
	 * Client side: uses the converter a server picks for a 'B' first byte, sends the setup request
	 * and parses the server's setup reply from the input; it must run before execute.
	 */
	public XFSPackets.OpenConnectionRes openConnection() throws IOException {
		conv = DataConverter.getInstance(true);
		out.write(new XFSPackets.OpenConnectionReq().getBuf(conv));
		out.flush();
		return new XFSPackets.OpenConnectionRes(conv, in);
	}

	/**
	 * Blocks until the next message from the server; an error message comes back as
	 * XFSProtocolException.
	 */
	public final XFSPackets.XFSResponse execute(XFSPackets.XFSRequest req)
		throws IOException,XFSProtocolException {
		writeRequest(req);
		return (XFSPackets.XFSResponse)readResponse(req.major_opcode);
	}

	public final XFSResponses.ListCataloguesRes listCatalogues(String pattern)
		throws IOException,XFSProtocolException {
		return (XFSResponses.ListCataloguesRes)
				execute(new XFSRequests.ListCataloguesReq(pattern,
							10));
	}

	public final XFSResponses.ListExtensionsRes listExtensions()
		throws IOException,XFSProtocolException {
		return (XFSResponses.ListExtensionsRes)
				execute(new XFSRequests.ListExtensionsReq());
	}

	public final XFSResponses.ListFontsRes listFonts(String pattern)
		throws IOException,XFSProtocolException {
		return (XFSResponses.ListFontsRes)execute(
				new XFSRequests.ListFontsReq(pattern,
							(int)Short.MAX_VALUE));
	}

	public XFSResponses.ListFontsWithXInfoRes listFontsWithXInfo(String pattern)
	throws IOException,XFSProtocolException {
		// The result gathers the per-font replies that readResponse collects for opcode 14.
		return (XFSResponses.ListFontsWithXInfoRes)execute(
				new XFSRequests.ListFontsWithXInfoReq(pattern,
							(int)Short.MAX_VALUE));
	}

	public XFSResponses.OpenBitmapFontRes openBitmapFont(int fontid,
	int formatmask,int format,String pattern)
		throws IOException,XFSProtocolException {
		return (XFSResponses.OpenBitmapFontRes)execute(
			new XFSRequests.OpenBitmapFontReq(fontid,
				formatmask,
				format,
				pattern
			)
		);
	}
}
