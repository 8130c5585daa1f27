/*
 * Its constructor only sets the inherited category field to "movies"; all behaviour comes from
 * BestQuotesFragment.
 */
package app.quote.category;

/**
 * Tab that lists the quotes of the "movies" category from quote.json: the list of the other
 * category tabs (BestQuotesFragment), for this category.
 */
public class MoviesFragment extends BestQuotesFragment {

    public MoviesFragment() {
        category = "movies";
    }
}
