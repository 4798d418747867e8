import org.quadevex.jxutil.net.ContentType;

/**
 * The README's example: parse a MIME content type, read a parameter, match a wildcard type.
 */
public class Example {
    public static void main(String[] args) {
        ContentType type = new ContentType("text/html; charset=UTF-8");
        System.out.println(type + ": charset " + type.getParameter("charset")
            + ", matches text/*: " + ContentType.textUni.matches(type));
    }
}
