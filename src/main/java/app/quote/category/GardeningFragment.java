/*
 * Its constructor only sets the inherited category field to "gardening"; all behaviour comes from
 * BestQuotesFragment.
 */
package app.quote.category;

/**
 * Tab that lists the quotes of the "gardening" category from quote.json: the list of the other
 * category tabs (BestQuotesFragment), for this category.
 */
public class GardeningFragment extends BestQuotesFragment {

    public GardeningFragment() {
        category = "gardening";
    }
}
