package science.ncert.science;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the rows of the table named by the "file_name" extra, each title with its description.
 */
public class IdeamsListview extends ListScreen {
    @Override
    protected List<String> rows(SqlLiteDbHelper dbHelper, String table, String position) {
        List<String> items = new ArrayList<>();
        for (LalRowsData row : dbHelper.getAllRowstable(table)) {
            items.add(row.getTitle() + "\n" + row.getDescription());
        }
        return items;
    }
}
