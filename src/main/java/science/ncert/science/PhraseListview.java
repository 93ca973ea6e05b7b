package science.ncert.science;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the questions of the table named by the "file_name" extra, each with its four options and
 * its answer.
 */
public class PhraseListview extends ListScreen {
    @Override
    protected List<String> rows(SqlLiteDbHelper dbHelper, String table, String position) {
        List<String> items = new ArrayList<>();
        for (LalRowsData row : dbHelper.quizdata(table, position)) {
            items.add(question(row.getTitle(), row.getOne(), row.getTwo(), row.getThree(), row.getFour(),
                    row.getDescription()));
        }
        return items;
    }
}
