/*
 * Sends and receives length-prefixed structures over a socket. Outgoing objects are serialized
 * through dout into an in-memory buffer, and request sends that buffer and then reads the reply
 * chain. Each incoming structure is copied into bin and decoded through din, with the class picked
 * from cpMap by code point.
 */
package org.quadevex.jxutil.net.ddm;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.Socket;
import java.util.ArrayList;
import java.util.TreeMap;

import org.quadevex.jxutil.Util;
import org.quadevex.jxutil.io.FramedByteArrayInputStream;
import org.quadevex.jxutil.io.SeekableByteArrayOutputStream;
import org.quadevex.jxutil.net.ddm.qddbasd.DSSFMT;
import org.quadevex.jxutil.net.ddm.qddbasd.RQSDSS;
import org.quadevex.jxutil.net.ddm.qddprmd.DATA;
import org.quadevex.jxutil.net.ddm.qddprmd.UnknownDATA;

public final class DDM {
	
	private final Socket socket; // the socket
	private final DataInputStream in;
	private final OutputStream out;
	private final FramedByteArrayInputStream bin;
	private final SeekableByteArrayOutputStream bout;
	public final DataInputStream din;
	public final DataOutputStream dout;
	
	public DDM(Socket socket) throws IOException {
		this.socket = socket;
		in = new DataInputStream(socket.getInputStream());
		out = socket.getOutputStream();
		
		bin=new FramedByteArrayInputStream();
		din=new DataInputStream(bin);
		
		bout=new SeekableByteArrayOutputStream();
		dout=new DataOutputStream(bout);
		
	}


	/**
	 * The two-byte prefix counts itself: a zero placeholder is patched once obj has written, so 8
	 * bytes from obj give a prefix of 10, and seekEnd lets the next write append after them.
	 */
	public void write(DATA obj) throws IOException {
		int frame=bout.tell();
		
		dout.writeShort(0);
		
		obj.write(this);
		
		int len=bout.tell()-frame;
		
		bout.seek(frame);
		dout.writeShort(len);
		
		bout.seekEnd();
	}


	public DATA[] request(DATA data) throws IOException {
		System.out.println("Sending "+data);
		write(new RQSDSS(data));
		
		bout.writeTo(out);
		bout.reset();
		return read();
	}
	
	
	public DATA[] request(DATA[] data) throws IOException {
		if(data.length==1) {
			System.out.println("Sending "+data[0]);
			write(new RQSDSS(data[0]));
		}
		else {
			System.out.println("Sending "+data[0]);
			System.out.println("Sending data"+data[1]);
			write(new RQSDSS(0x51,data[0]));
			write(new RQSDSS(0x03,data[1]));
		}
		
		dump(System.out,bout.toByteArray());
		bout.writeTo(out);
		bout.reset();
		return read();
	}
	
	
	public DATA[] read() throws IOException {
		ArrayList lst = new ArrayList();
		
		int format;
		do {
			// The length is read signed, so any value above 0x7FFF comes in negative and fails the
			// check below.
			int len = in.readShort();
			if(len<6)
				throw new IOException("Invalid DSS length: "+len);
			// For len 10, 8 bytes are framed; two of them are read just below and DSSFMT.read is
			// told 4.
			bin.readFrom(len-2, (DataInput)in);
			
			din.readByte();
			format = din.readByte();
			
			DATA item = DSSFMT.read(format, this, len-6);
			lst.add(item);
		} while(DSSFMT.isChained(format));
		
		DATA[] data = new DATA[lst.size()];
		lst.toArray(data);
		return data;
	}
	
	
	/**
	 * Unregistered code points give UnknownDATA. Registered classes need a public (DDM, int)
	 * constructor, and an optional public no-argument readResolve replaces the result. Any
	 * failure, including an IOException from the constructor, is rethrown as InternalError.
	 */
	public DATA read(int cp, int len) throws IOException {
		// Keys are looked up as Integer, so a Short key never matches.
		Class dssClass = (Class)cpMap.get(new Integer(cp));
		if(dssClass==null) {
			System.err.println("UnknownData for "+Integer.toHexString(cp));
			return new UnknownDATA(cp, this, len);
		}
		try {
			DATA data = (DATA)dssClass.getConstructor(new Class[] { DDM.class, int.class }).newInstance(new Object[] { this, new Integer(len)});
			try {
				Method m = dssClass.getMethod("readResolve", null);
				data = (DATA)m.invoke(data, null);
			}
			catch(NoSuchMethodException e) { }
			return data;
		}
		catch(InvocationTargetException ex) {
			ex.getTargetException().printStackTrace();
			throw new InternalError(ex.toString());
		}
		catch(Exception ex) {
			ex.printStackTrace();
			throw new InternalError(ex.toString());
		}
	}


	/**
	 * Prints 16 bytes per row, as hex and as characters, and pads a short last row so the closing
	 * bars line up. Bytes outside 32 to 127 show as '.'.
	 */
	public static void dump(PrintStream out, byte[] buf) {
		for(int i=0;i<buf.length;i+=16) {
			out.print(Util.toHexString(i,4)+" ");
			int j;
			for(j=0;j<16;j++) {
				if(i+j<buf.length)
					out.print(" "+Util.toHexString(buf[i+j]&255,2));
				else
					break;
			}
			for(;j<16;j++) {
				out.print("   ");
			}
			out.print(" |");
			for(j=0;j<16;j++) {
				if(i+j<buf.length)
					out.print(((buf[i+j]>=32)&&(buf[i+j]<128)?(char)buf[i+j]:'.'));
				else
					break;
			}
			for(;j<16;j++) {
				out.print(" ");
			}
			out.println("|");
		}
	}
	
	
	
	private static final TreeMap cpMap = new TreeMap();
	static {
		org.quadevex.jxutil.net.ddm.qddprmd.InitCP.init(cpMap);
		
		org.quadevex.jxutil.net.ddm.qddbasd.InitCP.init(cpMap);
		
		org.quadevex.jxutil.net.ddm.qddrdbd.InitCP.init(cpMap);
	}
}
