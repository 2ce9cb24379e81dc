/*
 * Command-line entry point: builds the input, certificate and output paths from four arguments and
 * passes them to XAdESBESSignature.firmar.
 */
package firmar;

import java.io.FileNotFoundException;
import java.io.UnsupportedEncodingException;

public class Firmar {
    public static void main(String[] args) throws FileNotFoundException, UnsupportedEncodingException {
        String carpeta = args[0] + "/";
        // At least four arguments are required. An empty name, key or ruc becomes "1", "2" or "3",
        // so an empty name reads /app/xmls/1.xml.
        String nombreArchivo = !args[1].equals("") ? args[1] : "1";
        String clavefirma = !args[2].equals("") ? args[2] : "2";
        String ruc = !args[3].equals("") ? args[3] : "3";
        
        String ruta = "/app/xmls/" + nombreArchivo + ".xml";
        String rutaCert = "/app/firmador/firma/certificado.p12";
        String outPath = "/app/xmls/";
        String firma = "firmado" + nombreArchivo + ".xml";
        XAdESBESSignature.firmar(ruta, rutaCert, clavefirma, outPath, firma, carpeta, nombreArchivo, ruc);
    }
    
}
