/*
 * Signs an XML file with an enveloped XAdES-BES signature from a PKCS12 keystore and writes the
 * signed document to a new file. It then calls generarArchError.archivoExito, or archivoError with
 * the exception text if any step fails.
 */
package firmar;

import java.io.FileNotFoundException;
import java.io.UnsupportedEncodingException;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.Document;
import xades4j.production.Enveloped;
import xades4j.production.XadesBesSigningProfile;
import xades4j.providers.impl.FileSystemKeyStoreKeyingDataProvider;
import xades4j.providers.impl.KeyStoreKeyingDataProvider.SigningCertificateSelector;

public class XAdESBESSignature {

    static void firmar(String ruta, String rutaCert, String clavefirma, String outPath, String firma, String carpeta, String nombreArchivo, String ruc) throws FileNotFoundException, UnsupportedEncodingException {
        try {
            DocumentBuilderFactory fabrica = DocumentBuilderFactory.newInstance();
            // Namespace awareness is set before parsing so the DOM keeps namespace information for
            // the signing code.
            fabrica.setNamespaceAware(true);
            Document documento = fabrica.newDocumentBuilder().parse(ruta);
            // One password opens both the store and the key entry, and the signature is placed
            // inside the root element.
            new Enveloped(new XadesBesSigningProfile(FileSystemKeyStoreKeyingDataProvider
                    .builder("PKCS12", rutaCert, SigningCertificateSelector.single())
                    .storePassword(() -> clavefirma.toCharArray())
                    .entryPassword((alias, certificado) -> clavefirma.toCharArray())
                    .build()).newSigner()).sign(documento.getDocumentElement());
            // The path is a plain concatenation, so outPath needs its trailing separator:
            // "/tmp/x/" + "firmado1.xml".
            TransformerFactory.newInstance().newTransformer().transform(new DOMSource(documento), new StreamResult(outPath + firma));
        } catch (Exception e) {
            // Any failure, such as a wrong password, ends here and returns, so archivoExito is
            // never reached.
            generarArchError.archivoError(e.toString(), carpeta, nombreArchivo, ruc);
            return;
        }
        generarArchError.archivoExito(carpeta, nombreArchivo, ruc);
    }
}
