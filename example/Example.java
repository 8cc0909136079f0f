import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import tk.evdanor.CSVReader;
import tk.evdanor.CSVWriter;

// Reads CSV from standard input and writes it to standard output.
public class Example {
  public static void main(String[] args) throws Exception {
    String[][] rows = new CSVReader(new InputStreamReader(System.in)).read();
    // With true, only fields holding a separator, quote or line break get quoted.
    new CSVWriter(new OutputStreamWriter(System.out)).write(rows, true);
  }
}
