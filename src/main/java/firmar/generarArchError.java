/*
 * Writes a one-line status file under /app/xmls/<ruc>/<carpeta>/ named
 * respuesta<nombreArchivo>.txt, holding "false: " plus the message on failure or "true" on
 * success.
 */
package firmar;

import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;

public class generarArchError {
     static String ruta = "/app/xmls/";
    
    static void archivoError(String mensaje, String carpeta, String nombreArchivo, String ruc) throws FileNotFoundException, UnsupportedEncodingException {
        // Opening the PrintWriter truncates any existing file, so a later call replaces the
        // earlier status. A missing directory raises FileNotFoundException.
        PrintWriter escribirTXT = new PrintWriter(ruta + ruc + "/" + carpeta + "/respuesta" + nombreArchivo + ".txt", "UTF-8");
        escribirTXT.println("false: "+mensaje);
        escribirTXT.close();
    }
    
    static void archivoExito(String carpeta, String nombreArchivo, String ruc) throws FileNotFoundException, UnsupportedEncodingException {
        PrintWriter escribirTXT = new PrintWriter(ruta + ruc + "/" + carpeta + "/respuesta" + nombreArchivo + ".txt", "UTF-8");
        escribirTXT.println("true");
        escribirTXT.close();
    }
}
