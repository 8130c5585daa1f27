/*
 * Its constructor only sets the inherited category field to "graduation"; all behaviour comes from
 * BestQuotesFragment.
 */
package app.quote.category;

/**
 * Tab that lists the quotes of the "graduation" category from quote.json: the list of the other
 * category tabs (BestQuotesFragment), for this category.
 */
public class GraduationFragment extends BestQuotesFragment {

    public GraduationFragment() {
        category = "graduation";
    }
}
