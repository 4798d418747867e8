package org.quadevex.jxutil;

/**
 * Convert back and forth between escaped strings and Unicode Strings.
 */
public final class StringEscape {

  /** No instances of this class. */
  private StringEscape() {}


  /** 0..9a..f */
  public final static char[] HEXDIGITS = {
    '0','1','2','3','4','5','6','7','8','9','a','b','c','d','e','f'
  };

  /** 0..9A..F */
  public final static char[] HEXDIGITS_U = {
    '0','1','2','3','4','5','6','7','8','9','A','B','C','D','E','F'
  };

  
  /**
   * Convert a Java string into a string where control characters, quotes,
   * backslashes and chars outside ISO-8859-1 become escaped sequences.
   * @param src arbitrary Java string
   * @return the string with all control, escape, unicode, etc. chars replaced by their 
   *         escaped representation.
   */
	public static String escapeJava(String src) {
	  StringBuffer sb = new StringBuffer();
    char[] cha = src.toCharArray();
	  for (int i=0; i<cha.length; i++) {
	    switch (cha[i]) {
	      // Both single and double quotes are escaped, so the output fits inside char literals as
	      // well as string literals.
	      case '\\': sb.append("\\\\"); break;
	      case '\'': sb.append("\\'"); break;
	      case '"': sb.append("\\\""); break;
	      case '\b': sb.append("\\b"); break;
	      case '\t': sb.append("\\t"); break;
	      case '\n': sb.append("\\n"); break;
	      case '\f': sb.append("\\f"); break;
	      case '\r': sb.append("\\r"); break;
	      default:
	        // Chars from 32 up to 0xff pass through unchanged. Everything else becomes a
	        // backslash, a 'u' and four lowercase hex digits. A char never exceeds 0xffff, so
	        // padding to 4 always yields exactly four digits.
	        if (cha[i] >= 32 && cha[i] <= '\u00ff') { // ISO-8859-1
	          sb.append(cha[i]);
	        } else {
	          // Unicode-escape
	          sb.append("\\u").append(Util.toHexString(cha[i], 4));
	        }
	        break;
	      }
	  }
    return sb.toString();
  } // escapeJava


  /**
   * Convert a string containing Java escape sequences back into the
   * Unicode Java string.
   * @param src the string with escape sequences.
   * @return the string with all escape sequences replaced by the chars they stand for.
   * @throws IllegalArgumentException on an unknown or incomplete escape.
   */
	public static String unescapeJava(String src) {
    // Decoding happens in place in cha. w never overtakes r, because every escape reads at least
    // two chars and writes one.
    char[] cha = src.toCharArray();
    int w=0;
    for (int r=0; r<cha.length;) {
      if ('\\' == cha[r]) {
        r++;
        if (r == cha.length)
          throw new IllegalArgumentException("incomplete escape at the end");
        switch (cha[r]) {
          case '\\': cha[w++]='\\'; r++; break;
          case '\'': cha[w++]='\''; r++; break;
          case '"':  cha[w++]='"';  r++; break;
          case 'b':  cha[w++]='\b'; r++; break;
          case 'f':  cha[w++]='\f'; r++; break;
          case 'n':  cha[w++]='\n'; r++; break;
          case 'r':  cha[w++]='\r'; r++; break;
          case 't':  cha[w++]='\t'; r++; break;
          case '0':
          case '1':
          case '2':
          case '3':
            // For example, backslash 101 gives 1*64+0*8+1 = 65, which is 'A'. With a leading digit
            // 0..3, at most three digits are read, so the value stays within 0..255.
            int o = Character.digit(cha[r++], 8); // \ooo --> 0 - 0377 octal since first char is 0..3.
            // 2nd and 3rd octal digit can only be consumed if present.
            if (r<cha.length && cha[r]>='0' && cha[r]<='7') {
              o=o*8;
              o+=Character.digit(cha[r++], 8);
            }
            if (r<cha.length && cha[r]>='0' && cha[r]<='7') {
              o=o*8;
              o+=Character.digit(cha[r++], 8);
            }
            cha[w++] = (char)o;
            break;
          case '4':
          case '5':
          case '6':
          case '7':
            // For example, backslash 47 gives 4*8+7 = 39. A third digit stays a literal char, so
            // backslash 477 gives char 39 followed by '7'.
            int o2 = Character.digit(cha[r++], 8); // \oo --> at most 077 octal since first char is 4..7.
            // 2nd octal digit can only be consumed if present.
            if (r<cha.length && cha[r]>='0' && cha[r]<='7') {
              o2=o2*8;
              o2+=Character.digit(cha[r++], 8);
            }
            cha[w++] = (char)o2;
            break;
          case 'u':
            // This skips the 'u', after which exactly four hex digits are read. For example, the
            // digits 0,0,4,1 give 4*16+1 = 65.
            r++;
            for (int i = r; i < r + 4; i++)
              if (i >= cha.length || Character.digit(cha[i], 16) < 0)
                throw new IllegalArgumentException("invalid unicode escape");
            int x = Character.digit(cha[r++], 16) << 12;
            x += Character.digit(cha[r++], 16) << 8;
            x += Character.digit(cha[r++], 16) << 4;
            x += Character.digit(cha[r++], 16);
            cha[w++] = (char)x;
            break;
          default:
            throw new IllegalArgumentException("invalid escape character "+cha[r]);
        }
      } else {
        cha[w++] = cha[r++];
      }
    }
    // Only the first w chars hold the result.
    return new String(cha, 0, w);
  } // unescapeJava


  /**
   * Escape a Java String according to URI "http escaping rules". See <a
   * href="http://www.ietf.org/rfc/rfc2396" target="_top">RFC 2396</a>.
   * The string is converted to bytes with the platform default encoding
   * before escaping by replacing all non URI-allowed bytes by '%'+2*hex digit.
   * A space becomes '+'.
   */
	public static String escapeURI(String src) {
    // getBytes uses the platform default charset, so the output for non-ASCII text can differ
    // between platforms.
    return escapeURI(src.getBytes()); // use the platform encoding
	} // escapeURI(String)


  /**
   * See <a href="#escapeURI(String)">escapeURI(String)</a>
   */
	public static String escapeURI(byte[] octets) {
    StringBuffer sb = new StringBuffer();
	  for (int i=0; i<octets.length; i++) {
	    // Java bytes are signed, so every byte from 0x80 up is negative and is caught by the < 32
	    // test. Space (32) lies in none of the listed ranges, so it reaches the '+' branch.
	    if (octets[i] < 32 || octets[i]>=127
	        || (octets[i] >= '"' && octets[i] <= '&')
	        || octets[i] == '+' || octets[i] == ','
	        || octets[i] == '/'
	        || (octets[i] >= ':' && octets[i] <= '@')
	        || (octets[i] >= '[' && octets[i] <= '^')
	        || octets[i] == '`'
	        || (octets[i] >= '{' && octets[i] <= '}')) {
	      // encode byte as '%' and two hex digits
	      sb.append('%');
	      // The & 15 masks off the sign bits of a negative byte. For (byte)0xe9 = -23, (-23 >> 4)
	      // & 15 = 14 and -23 & 15 = 9, which gives %e9.
	      sb.append(HEXDIGITS[(octets[i] >> 4) & 15]);
	      sb.append(HEXDIGITS[octets[i] & 15]);
	    } else {
	      if (octets[i] == ' ') {
	        sb.append('+');
	      } else {
	        sb.append((char)octets[i]);
	      }
	    }
	  }
    return sb.toString();
	}


  /**
   * Unescape a URI escaped String. See <a
   * href="http://www.ietf.org/rfc/rfc2396" target="_top">RFC 2396</a>.
   * @return a usual Java (Unicode) string.
   * @throws IllegalArgumentException on a '%' without two hex digits.
   */
  public static String unescapeURI(String src) {
    // collects the bytes and decodes them with the platform encoding, as escapeURI(String)
    // encoded them
    java.io.ByteArrayOutputStream sb = new java.io.ByteArrayOutputStream();
    char[] cha = src.toCharArray();
    for (int i=0; i<cha.length; i++) {
      if ('%' == cha[i]) {
        i++;
        if (i + 1 >= cha.length || Character.digit(cha[i], 16) < 0
            || Character.digit(cha[i + 1], 16) < 0)
          throw new IllegalArgumentException("invalid escape at " + (i - 1));
        // Each %XX is one byte. A literal '+' must arrive as %2b, because a plain '+' becomes a
        // space.
        int x = Character.digit(cha[i++], 16) * 16;
        x += Character.digit(cha[i], 16);
        sb.write(x);
      } else {
        if ('+' == cha[i]) {
          sb.write(' ');
        } else {
          // a whole code point, so a surrogate pair is encoded as one character
          int n = Character.charCount(Character.codePointAt(cha, i));
          byte[] b = new String(cha, i, n).getBytes();
          i += n - 1;
          sb.write(b, 0, b.length);
        }
      }
    }
    return sb.toString();
  }
    
}
