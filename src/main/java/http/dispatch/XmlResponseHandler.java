/*
 * Captures the text of one named XML element during a SAX parse: UploadId in mode 1, Location in
 * any other mode. startElement marks the target element when it opens, characters copies text
 * while the mark is set, and endElement clears the mark on any closing tag.
 */
package http.dispatch;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class XmlResponseHandler extends DefaultHandler {
    public final int mode;
    public String tagName = "UploadId";
    public String currentTag = null;
    /**
     * Holds only the last text chunk seen inside the element, so text the parser splits into
     * chunks leaves just the final piece; it stays null if the element never appears.
     */
    public String value;

    /**
     * Example: new XmlResponseHandler(0) looks for Location, not UploadId.
     */
    public XmlResponseHandler(int mode) {
        this.mode = mode;
        if(mode == 1)
            tagName = "UploadId";
        else
            tagName = "Location";
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        switch(mode) {
            case 0:
                if (tagName.equals(qName)) {
                    this.currentTag = this.tagName;
                }

                super.startElement(uri, localName, qName, attributes);
                return;
            case 1:
            default:
                if (tagName.equals(qName)) {
                    this.currentTag = this.tagName;
                }

                super.startElement(uri, localName, qName, attributes);
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        switch(mode) {
            case 0:
                if (tagName.equals(this.currentTag)) {
                    this.value = new String(ch, start, length);
                }

                super.characters(ch, start, length);
                break;
            case 1:
            default:
                if (tagName.equals(this.currentTag)) {
                    this.value = new String(ch, start, length);
                }

                super.characters(ch, start, length);
        }

    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        // Any closing tag clears the mark, so text that follows a nested child inside the target
        // element is not captured.
        switch(mode) {
            case 0:
                this.currentTag = null;
                break;
            case 1:
            default:
                this.currentTag = null;
        }

        super.endElement(uri, localName, qName);
    }
}
