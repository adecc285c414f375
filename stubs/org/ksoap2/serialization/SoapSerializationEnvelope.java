// Stand-in for ksoap2-android's SoapSerializationEnvelope (not served by the registry): reads a SOAP response body into a SoapObject.
package org.ksoap2.serialization;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SoapSerializationEnvelope {
    public final int version;
    public boolean dotNet;
    public Object bodyIn;

    public SoapSerializationEnvelope(int version) {
        this.version = version;
    }

    /** Finds the envelope's Body and reads its first element, the response, into bodyIn. */
    public void parse(XmlPullParser parser) throws IOException, XmlPullParserException {
        int event = parser.getEventType();
        while (event != XmlPullParser.END_DOCUMENT) {
            if (event == XmlPullParser.START_TAG && "Body".equals(localName(parser.getName()))) {
                while ((event = parser.next()) != XmlPullParser.START_TAG) {
                    if (event == XmlPullParser.END_TAG || event == XmlPullParser.END_DOCUMENT) {
                        return;
                    }
                }
                // This stub reads a Fault element as a plain SoapObject, whereas ksoap2 puts a
                // SoapFault into bodyIn; version and dotNet play no part here.
                bodyIn = readObject(parser);
                return;
            }
            event = parser.next();
        }
    }

    private static SoapObject readObject(XmlPullParser parser) throws IOException, XmlPullParserException {
        SoapObject object = new SoapObject(parser.getNamespace(), localName(parser.getName()));
        int event;
        while ((event = parser.next()) != XmlPullParser.END_TAG) {
            if (event == XmlPullParser.START_TAG) {
                String name = localName(parser.getName());
                StringBuilder text = new StringBuilder();
                SoapObject nested = null;
                while ((event = parser.next()) != XmlPullParser.END_TAG) {
                    if (event == XmlPullParser.TEXT) {
                        text.append(parser.getText());
                    } else if (event == XmlPullParser.START_TAG) {
                        if (nested == null) {
                            nested = new SoapObject(parser.getNamespace(), name);
                        }
                        // This stub flattens each grandchild to one text string and stores leaves
                        // as Strings, while ksoap2 nests SoapObjects at any depth with
                        // SoapPrimitive leaves.
                        nested.addProperty(localName(parser.getName()), readText(parser));
                    }
                }
                object.addProperty(name, nested != null ? nested : text.toString());
            } else if (event == XmlPullParser.END_DOCUMENT) {
                break;
            }
        }
        return object;
    }

    private static String readText(XmlPullParser parser) throws IOException, XmlPullParserException {
        StringBuilder text = new StringBuilder();
        int depth = 1;
        while (depth > 0) {
            int event = parser.next();
            if (event == XmlPullParser.START_TAG) depth++;
            else if (event == XmlPullParser.END_TAG) depth--;
            else if (event == XmlPullParser.TEXT) text.append(parser.getText());
            else if (event == XmlPullParser.END_DOCUMENT) break;
        }
        return text.toString();
    }

    private static String localName(String name) {
        int colon = name == null ? -1 : name.indexOf(':');
        return colon < 0 ? name : name.substring(colon + 1);
    }
}
