// Stand-in for the host program's remote copy (the host is not in this repository): it copies
// the file on this machine.
package validator;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

public final class TransferSSH
  {
  private TransferSSH()
    {
    }

  /** Copies source to target, making the target's folders; null on success, else the error text. */
  public static String putGivenSSH(String how, String source, String target)
    {
    try
      {
      Path to = Path.of(target);
      if (to.getParent() != null) Files.createDirectories(to.getParent());
      Files.copy(Path.of(source), to, StandardCopyOption.REPLACE_EXISTING);
      return null;
      }
    catch (IOException | RuntimeException ex)
      {
      return "transfer " + how + " " + source + " -> " + target + ": " + ex;
      }
    }
  }
