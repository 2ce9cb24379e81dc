/*
 * Signs a one-element document with a test certificate in a temporary directory, then checks the
 * result file and the signed output for a correct and a wrong password.
 */
package firmar;

import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;

public class XAdESBESSignatureTest {

    private Path firmar(String clave) throws Exception {
        Path dir = Files.createTempDirectory("firmar");
        Files.writeString(dir.resolve("1.xml"), "<f/>");
        // Sets the static output folder shared by generarArchError so its result file lands in
        // this test's directory.
        generarArchError.ruta = dir + "/";
        XAdESBESSignature.firmar(dir + "/1.xml", "src/test/resources/certificado.p12", clave, dir + "/", "firmado1.xml", "", "1", "");
        return dir;
    }

    @Test
    public void firmaElDocumento() throws Exception {
        Path dir = firmar("secreto");
        assertTrue(Files.readString(dir.resolve("respuesta1.txt")).equals("true\n"));
        assertTrue(Files.readString(dir.resolve("firmado1.xml")).contains("<xades:SigningCertificate>"));
    }

    @Test
    public void claveErradaEscribeFalse() throws Exception {
        Path dir = firmar("mala");
        assertTrue(Files.readString(dir.resolve("respuesta1.txt")).startsWith("false: "));
        // A wrong password fails before the transform, so no signed file is written.
        assertTrue(Files.notExists(dir.resolve("firmado1.xml")));
    }
}
