/*
 * Its constructor only sets the inherited category field to "education"; all behaviour comes from
 * BestQuotesFragment.
 */
package app.quote.category;

/**
 * Tab that lists the quotes of the "education" category from quote.json: the list of the other
 * category tabs (BestQuotesFragment), for this category.
 */
public class EducationFragment extends BestQuotesFragment {

    public EducationFragment() {
        category = "education";
    }
}
