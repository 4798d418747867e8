/*
 * A one-byte parameter with code point 0x213F, holding one of six rule values, 0x00 to 0x05,
 * exposed as shared constants, with REQUESTER (0x00) as DEFAULT. Storing, reading and any writing
 * of the byte are left to BIN8.
 */
package org.quadevex.jxutil.net.ddm.qddrdbd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.BIN8;

public final class PKGATHRUL extends BIN8
{
    public static final short CP = 0x213F;

    public static final PKGATHRUL REQUESTER                = new PKGATHRUL((byte)0x00);
    public static final PKGATHRUL OWNER                    = new PKGATHRUL((byte)0x01);
    public static final PKGATHRUL INVOKER_REVERT_TO_REQUESTER   = new PKGATHRUL((byte)0x02);
    public static final PKGATHRUL INVOKER_REVERT_TO_OWNER = new PKGATHRUL((byte)0x03);
    public static final PKGATHRUL DEFINER_REVERT_TO_REQUESTER = new PKGATHRUL((byte)0x04);
    public static final PKGATHRUL DEFINER_REVERT_TO_OWNER = new PKGATHRUL((byte)0x05);

    public static final PKGATHRUL DEFAULT = PKGATHRUL.REQUESTER;

    /**
     * Private, so code outside the class gets other instances only by reading them from a stream;
     * the six constants are the only ones built from a raw byte.
     */
    private PKGATHRUL( byte value )
    {
        super(value);
    }

    /**
     * This class adds no check of the byte read against the six constants.
     */
    public PKGATHRUL(DDM ddm, int length) throws IOException
    {
        super(ddm,length);
    }
}
