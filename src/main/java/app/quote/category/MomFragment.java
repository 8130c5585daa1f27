/*
 * Adds only a constructor setting the inherited category to "mom"; BestQuotesFragment supplies the
 * rest.
 */
package app.quote.category;

/**
 * Tab that lists the quotes of the "mom" category from quote.json: the list of the other
 * category tabs (BestQuotesFragment), for this category.
 */
public class MomFragment extends BestQuotesFragment {

    public MomFragment() {
        category = "mom";
    }
}
