say observe
