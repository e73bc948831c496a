package app.di;

public interface WebService {
    interface WebServiceMarker {
    }
}
