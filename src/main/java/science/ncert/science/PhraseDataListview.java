package science.ncert.science;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the questions of one practice set: the rows of the "file_name" table whose mID is the
 * "position" extra, each with its four options and its answer.
 */
public class PhraseDataListview extends ListScreen {
    @Override
    protected List<String> rows(SqlLiteDbHelper dbHelper, String table, String position) {
        List<String> items = new ArrayList<>();
        for (QuestionData question : dbHelper.getAllPhrasetable(table, position)) {
            items.add(question(question.getTitle(), question.getOption1(), question.getOption2(),
                    question.getOption3(), question.getOption4(), question.getAnswer()));
        }
        return items;
    }
}
